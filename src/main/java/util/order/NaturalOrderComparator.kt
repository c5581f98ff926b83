/*
 * Orders Comparable values by their own compareTo; reversed() returns ReverseOrderComparator,
 * whose reversed() returns this object.
 */
package util.order

/** Returns the Comparable.compareTo() value. */
object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
