/*
 * Gives a context element a fixed key and the single-element behaviour: folding applies the
 * operation once to itself, and lookup and removal succeed only for an equal key.
 */
package app.coroutine

abstract class AbstractContextElement(
    override val key: CoroutineContext.ContextKey<*>
) : CoroutineContext.ContextElement {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.ContextElement) -> R): R {
        return operation(initial, this)
    }

    override fun <E : CoroutineContext.ContextElement> get(key: CoroutineContext.ContextKey<E>): E? {
        return if (this.key != key) null else this as E
    }

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext {
        return if (this.key == key) EmptyContext else this
    }

}
