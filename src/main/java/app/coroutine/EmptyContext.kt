/*
 * Context with no elements: lookups return null, folding returns the initial value, and adding
 * another context yields that context, so it is the neutral starting point for combining.
 */
package app.coroutine

import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.ContextElement> get(key: CoroutineContext.ContextKey<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.ContextElement) -> R): R = initial

    override operator fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
