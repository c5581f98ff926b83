/*
 * Lets an Iterable of nullable elements be used as a Sequence.
 */
package app.collections

class IterableWrapper<T>(val iterable: Iterable<T?>) : Sequence<T?> {
    override fun iterator(): Iterator<T?> {
        return iterable.iterator()
    }
}
