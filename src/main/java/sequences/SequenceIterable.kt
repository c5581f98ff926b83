package sequences

/**
 * An [Iterable] over the elements of the given [sequence].
 */
internal class SequenceIterable(private val sequence: Sequence<Any>) : Iterable<Any> {

    /**
     * Each call asks the sequence for a new iterator, so repeat passes follow the sequence's own
     * rules.
     */
    override fun iterator(): Iterator<Any> = sequence.iterator()

}
