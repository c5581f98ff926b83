/*
 * Copies a collection into an array by walking its iterator rather than trusting size, so the
 * result holds what the iterator yielded even if the collection changed size meanwhile.
 * toObjectArray returns a new array, or the shared EMPTY when nothing is yielded. toTypedArray
 * fills the caller's array when it is large enough, otherwise a new array of the same component
 * type.
 */
package kotlin.support

object CollectionArrays {
    /**
     * Returned for every empty result, so all empty results are this one instance.
     */
    val EMPTY: Array<Any?> = arrayOf()

    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val collectionIterator = collection.iterator()
            if (collectionIterator.hasNext()) {
                var result = arrayOfNulls<Any?>(size)
                var i = 0
                while (true) {
                    result[i++] = collectionIterator.next()
                    if (i >= result.size) {
                        if (!collectionIterator.hasNext()) {
                            return result
                        }
                        // Grow by about half, capped near the maximum array size
                        var newSize = ((i * 3 + 1) ushr 1)
                        // newSize <= i happens only after i * 3 + 1 overflows; otherwise, e.g., i
                        // = 10 grows to 15.
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!collectionIterator.hasNext()) {
                        // The iterator yielded fewer items than size, so the copy is trimmed to
                        // the i items actually read.
                        return result.copyOf(i)
                    }
                }
            }
        }
        return EMPTY
    }

    fun <T> toTypedArray(collection: Collection<*>, zero: Array<T?>): Array<T?> {
        val size = collection.size
        if (size == 0) {
            return zero.also {
                // Empty input returns the caller's array with slot 0 nulled to mark the end,
                // following the toArray convention.
                if (it.isNotEmpty()) it[0] = null
            }
        }
        val collectionIterator = collection.iterator()
        if (!collectionIterator.hasNext()) {
            return zero.also {
                if (it.isNotEmpty()) it[0] = null
            }
        }
        @Suppress("UNCHECKED_CAST")
        var result = if (size <= zero.size) {
            zero
        } else {
            java.lang.reflect.Array.newInstance(
                zero.javaClass.componentType, size
            ) as Array<T?>
        }
        var i = 0
        while (true) {
            // The cast is unchecked; an element of the wrong type fails as ArrayStoreException on
            // this store.
            result[i++] = collectionIterator.next() as T
            if (i >= result.size) {
                if (!collectionIterator.hasNext()) {
                    return result
                }
                // Grow by about half, capped near the maximum array size
                var newSize = ((i * 3 + 1) ushr 1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                // After growing, result is no longer zero, so a short end is trimmed by copyOf
                // rather than null-marked.
                result = result.copyOf(newSize)
            } else if (!collectionIterator.hasNext()) {
                // A reused caller array gets a null after the last element; e.g. 3 items in a
                // 5-slot array set slot 3 to null.
                if (result === zero) {
                    zero[i] = null
                    return zero
                } else {
                    return result.copyOf(i)
                }
            }
        }
    }
}
