/*
 * Serves as the fold step of plus, so an added element replaces one with an equal key.
 */
package app.coroutine

// Adds an element to a context, keeping the interceptor as the last element
internal object PlusAccumulator : Function2<CoroutineContext, CoroutineContext.ContextElement, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.ContextElement): CoroutineContext {
        val removed = acc.minusKey(element.key)
        if (removed === EmptyContext) return element

        val interceptor = removed[ContinuationInterceptor.ContinuationInterceptorKey]
        return if (interceptor == null) CombinedContext(removed, element)
        else {
            val left = removed.minusKey(ContinuationInterceptor.ContinuationInterceptorKey)
            if (left === EmptyContext) CombinedContext(element, interceptor)
            else CombinedContext(CombinedContext(left, element), interceptor)
        }
    }

}
