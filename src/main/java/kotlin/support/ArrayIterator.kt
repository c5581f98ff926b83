/*
 * Read-only iterator that steps through an array from index 0.
 */
package kotlin.support

class ArrayIterator<out T>(
    val array: Array<out T>
) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so index stays at array.size after the iterator runs off the
            // end.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
