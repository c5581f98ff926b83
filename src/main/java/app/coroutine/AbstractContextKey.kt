/*
 * Context key tied to a base key; topKey takes the base's topKey when the base is also such a key,
 * and otherwise takes the base itself.
 */
package app.coroutine

abstract class AbstractContextKey<B : CoroutineContext.ContextElement, E : B>(
    baseKey: CoroutineContext.ContextKey<B>,
    private val safeCast: (element: CoroutineContext.ContextElement) -> E?
) : CoroutineContext.ContextKey<E> {
    internal val topKey: CoroutineContext.ContextKey<*> = (baseKey as? AbstractContextKey<*, *>)?.topKey ?: baseKey

}
