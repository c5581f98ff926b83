package sequences

/**
 * Creates a sequence that returns all elements from this iterator.
 * The sequence can be iterated only once.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val seq: Sequence<T> = object : Sequence<T> {
        override fun iterator(): Iterator<T> = this@asSequence
    }
    // The sequence hands out this same iterator on every call, so it is wrapped to allow a single
    // pass.
    return seq.constrainOnce()
}
