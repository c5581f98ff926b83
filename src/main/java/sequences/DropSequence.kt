/*
 * Skips the first count elements lazily. Each iterator has its own counter and discards elements
 * on its first hasNext or next call, so every new iteration skips them again.
 */
package sequences

/**
 * A sequence that returns the values from the underlying [sequence] except the first [count] ones.
 */
internal class DropSequence<T>(
        private val sequence: Sequence<T>,
        private val count: Int
) : Sequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> {
        return DropIterator()
    }

    fun drop(n: Int): Sequence<T> {
        // Chained drops merge into one wrapper over the source: dropping 2 and then 3 gives count
        // 5. If the sum overflows Int it turns negative, and this instance is wrapped instead.
        val newCount = count + n
        return if (newCount < 0)
            DropSequence<T>(this, n)
        else
            DropSequence<T>(sequence, newCount)
    }

    private inner class DropIterator() : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count

        private fun drop() {
            // Stops early when the source runs out, so a count larger than the source yields an
            // empty iteration.
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }
        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
}
