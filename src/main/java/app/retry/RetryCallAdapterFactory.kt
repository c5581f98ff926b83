/*
 * Wraps Retrofit's RxJava2 call adapters so that calls returning reactive types retry on failure.
 * The factory asks a stock RxJava2 factory for a delegate adapter and wraps it. The inner adapter
 * lets the delegate build the stream, then attaches a retry handler based on the stream's type.
 * Single, Maybe and Completable are turned into Flowable for RetryWithBackoff and then turned
 * back. Flowable uses RetryWithBackoff directly, Observable uses RetryWithDelay, and any other
 * result is returned unchanged.
 */
package app.retry

import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Retrofit
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetryCallAdapterFactory(
    maxRetries: Int,
    miliseconds: Long
) : CallAdapter.Factory() {
    val maxRetries: Int
    val delayMillis: Long
    val delegateFactory: RxJava2CallAdapterFactory

    override fun get(returnType: Type, ann: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try its next registered factory for return types the
        // RxJava2 factory does not handle.
        val delegate = delegateFactory.get(returnType, ann, retrofit) ?: return null
        return RetryCallAdapter(
            delegate as CallAdapter<Any?, *>?,
            maxRetries,
            delayMillis
        )
    }

    class RetryCallAdapter<R>(
        val delegate: CallAdapter<R, *>?,
        val maxRetries: Int,
        val delayMillis: Long
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return delegate?.let { it.responseType() } ?: Any::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            // The factory always passes a non-null delegate, so this throw can only happen when
            // the adapter is constructed directly with null.
            val ob = (delegate ?: throw IllegalStateException()).adapt(call)
            return when (ob) {
                is Single<*> -> {
                    // singleOrError turns the retried Flowable back into a Single, which fails if
                    // the stream ends with no item.
                    val flowable: io.reactivex.Flowable<*> = ob.toFlowable()
                    (flowable.retryWhen(RetryWithBackoff(maxRetries, delayMillis)) as io.reactivex.Flowable<Any?>).singleOrError()
                }
                is Maybe<*> -> {
                    // singleElement gives back a Maybe, so an empty response still completes as
                    // empty after retries.
                    val flowable: io.reactivex.Flowable<*> = ob.toFlowable()
                    (flowable.retryWhen(RetryWithBackoff(maxRetries, delayMillis)) as io.reactivex.Flowable<Any?>).singleElement()
                }
                is io.reactivex.Flowable<*> -> ob.retryWhen(RetryWithBackoff(maxRetries, delayMillis))
                is io.reactivex.Completable -> {
                    val flowable: io.reactivex.Flowable<*> = ob.toFlowable<Any?>()
                    io.reactivex.Completable.fromPublisher(flowable.retryWhen(RetryWithBackoff(maxRetries, delayMillis)) as io.reactivex.Flowable<Any?>)
                }
                is io.reactivex.Observable<*> -> (ob as io.reactivex.Observable<Any?>).retryWhen(RetryWithDelay(maxRetries, delayMillis))
                else -> ob
            }
        }
    }

    init {
        // Clamped so callers get at least one retry; for example 0 or -3 becomes 1, which allows
        // two attempts in total.
        this.maxRetries = Math.max(1, maxRetries)
        delegateFactory = RxJava2CallAdapterFactory.create()
        delayMillis = miliseconds
    }
}
