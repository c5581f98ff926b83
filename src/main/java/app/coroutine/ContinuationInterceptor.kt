/*
 * Context element keyed by ContinuationInterceptorKey that wraps continuations and releases them;
 * PlusAccumulator finds it by that key to keep it last.
 */
package app.coroutine

import kotlin.coroutines.Continuation

interface ContinuationInterceptor : CoroutineContext.ContextElement {
    object ContinuationInterceptorKey :
        CoroutineContext.ContextKey<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

}
