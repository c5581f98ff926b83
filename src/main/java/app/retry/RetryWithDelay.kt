/*
 * Gives Observable the same retry policy that RetryWithBackoff gives Flowable, returned as the
 * handler for Observable.retryWhen. Failures are zipped with attempt numbers 1..retryCount+1.
 * HttpException and IOException failures within the limit are mapped to a fixed-delay timer, and
 * each tick triggers a resubscription. Any other error, or the failure after the last allowed
 * attempt, errors the handler stream and so ends the call. Unlike the Flowable version, the final
 * flatMap runs with unbounded concurrency.
 */
package app.retry

import error.RetryExhaustedException
import io.reactivex.Flowable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFlatMap
import io.reactivex.Observable
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.operators.observable.ObservableRange
import io.reactivex.internal.operators.observable.ObservableScalarXMap.scalarXMap
import io.reactivex.internal.operators.observable.ObservableZip
import retrofit2.HttpException

class RetryWithDelay(val retryCount: Int, val delay: Long) :
    Function<Observable<out Throwable>, Observable<*>> {

    override fun apply(failures: Observable<out Throwable>): Observable<*> {
        // 1..retryCount+1 시도 번호 스트림
        val count = retryCount + 1
        // Rejects a negative count, which happens for retryCount below -1 or when retryCount + 1
        // overflows from Int.MAX_VALUE.
        if (count < 0) {
            throw IllegalArgumentException("count >= 0 required but it was $count")
        }
        // With the factory's minimum retryCount of 1, count is 2, so attempts emits 1 and 2: the
        // first failure is retried and the second exhausts.
        val attempts: Observable<*> = if (count == 0) {
            ObservableEmpty.INSTANCE
        } else if (count == 1) {
            val item = 1
            Objects.requireNonNull(item, "item is null")
            ObservableJust(item)
        } else {
            if (1L + (count - 1) > Int.MAX_VALUE) {
                throw IllegalArgumentException("Integer overflow")
            }
            ObservableRange(1, count)
        }

        // 실패와 시도 번호를 묶은 뒤 재시도 스트림으로 펼침
        val zipper = Functions.toFunction<Any?, Any?, Any?>(BiFunction<Any?, Any?, Any?> { error, attempt ->
            // HttpException and IOException are retried while the attempt is within retryCount;
            // the next one throws RetryExhaustedException. Anything else is rethrown unchanged.
            if ((error is HttpException) || (error is IOException)) {
                if ((attempt as Int) <= retryCount) attempt else throw RetryExhaustedException(error as Throwable)
            } else throw (error as Throwable)
        })
        val bufferSize = Flowable.bufferSize()
        val sources = arrayOf<ObservableSource<*>>(failures, attempts)
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Each upstream error takes one attempt number. Nothing is emitted until both sides have
        // an item, so pairs form in strict failure order.
        val zipped: Observable<Any?> = ObservableZip<Any?, Any?>(sources, null, zipper, bufferSize, false)
        // Every retry waits the same clamped delay, whatever the attempt number; a delay of -5
        // becomes 0 ms.
        val mapper = Function<Any?, Observable<Long>> { Observable.timer(Math.max(delay, 0L), TimeUnit.MILLISECONDS) }
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val result: Observable<*>
        // This branch maps a scalar zip result directly. A null value gives an empty handler, so
        // retryWhen completes the call without error.
        if (zipped is ScalarCallable<*>) {
            val value = zipped.call()
            result = if (value == null) ObservableEmpty.INSTANCE else scalarXMap<Any?, Any?>(value, mapper)
        } else {
            // Int.MAX_VALUE lets every timer run at once, and delayErrors false stops retrying as
            // soon as the zipper throws.
            result = ObservableFlatMap<Any?, Any?>(zipped, mapper, false, Int.MAX_VALUE, bufferSize)
        }
        return result
    }
}
