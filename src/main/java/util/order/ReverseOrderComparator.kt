package util.order

/** Returns the inverse of the Comparable.compareTo() value. */
object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Swaps the arguments rather than negating the result, because negating Int.MIN_VALUE
        // overflows back to itself.
        return b.compareTo(a)
    }

    /**
     * Returns the matching singleton, so reversing twice gives back this same object.
     */
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
