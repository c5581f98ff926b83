/*
 * Stores a context of several elements as a left-leaning chain, where each node holds one element
 * and the rest of the context to its left, ending in a single element. Lookup walks from the
 * newest element leftwards, and folding visits the oldest first. The plus and minusKey operations
 * rebuild the chain through PlusAccumulator, so each key occurs once.
 */
package app.coroutine

import java.io.Serializable

class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.ContextElement
) : CoroutineContext, Serializable {

    /**
     * Counts one per node plus the final leaf; for Combined(Combined(A, B), C) it steps once to
     * reach A and returns 3.
     */
    val size: Int get() {
        var countSize = 2
        var cur = left
        while (true) {
            if (cur is CombinedContext) {
                cur = cur.left
                countSize++
            } else {
                return countSize
            }
        }

    }

    // Equal when both contexts hold the same elements, in any order
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size != size) return false
        var cur = this
        while (true) {
            val element = cur.element
            if (other[element.key] != element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // The cast expects the chain to end in a single element, as minusKey and
                // PlusAccumulator build it.
                val last = next as CoroutineContext.ContextElement
                return other[last.key] == last
            }
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.ContextElement) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.ContextElement> get(key: CoroutineContext.ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext)
                cur = next
            else
                return next[key]
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext {
        // Once this element matches, the left part is returned as is, without searching it.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(this, PlusAccumulator)

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

}
