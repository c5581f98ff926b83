/*
 * Builds the handler that Flowable.retryWhen subscribes to. Each upstream failure is paired with a
 * running attempt number. Each accepted pair becomes a timer, and the timer's tick makes retryWhen
 * resubscribe to the call. A throw while pairing ends retrying with that error. The body builds
 * the zip and flatMap by hand from RxJava's internal operator classes, with the same argument
 * checks.
 */
package app.retry

import error.RetryExhaustedException
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableEmpty
import io.reactivex.internal.operators.flowable.FlowableFlatMap
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.operators.flowable.FlowableJust
import io.reactivex.internal.operators.flowable.FlowableRange
import io.reactivex.internal.operators.flowable.FlowableScalarXMap.scalarXMap
import io.reactivex.internal.operators.flowable.FlowableZip
import org.reactivestreams.Publisher
import retrofit2.HttpException

class RetryWithBackoff(
    val retryCount: Int,
    val delay: Long
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(failures: Flowable<Throwable>): Publisher<*> {
        // 1..retryCount+1 시도 번호 스트림
        val count = retryCount + 1
        // count is negative when retryCount is below -1, or when retryCount is Int.MAX_VALUE and
        // adding one wraps around.
        if (count < 0) {
            throw IllegalArgumentException("count >= 0 required but it was $count")
        }
        // For example, retryCount 3 gives count 4, so attempts emits 1, 2, 3, 4 and the fourth
        // failure is the one that exhausts.
        val attempts: Flowable<*> = if (count == 0) {
            FlowableEmpty.INSTANCE
        } else if (count == 1) {
            val item = 1
            Objects.requireNonNull(item, "item is null")
            FlowableJust(item)
        } else {
            if (1L + (count - 1) > Int.MAX_VALUE) {
                throw IllegalArgumentException("Integer overflow")
            }
            FlowableRange(1, count)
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
        val sources = arrayOf<Publisher<*>>(failures, attempts)
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Zip pairs the n-th failure with attempt n. If the zipper throws, the handler stream
        // errors, and retryWhen sends that error downstream as the final result.
        val zipped: Flowable<Any?> = FlowableZip<Any?, Any?>(sources, null, zipper, bufferSize, false)
        // The attempt number is ignored, so every retry waits the same delay; a negative delay is
        // clamped to 0 ms.
        val mapper = Function<Any?, Flowable<Long>> { Flowable.timer(Math.max(0L, delay), TimeUnit.MILLISECONDS) }
        ObjectHelper.verifyPositive(bufferSize, "maxConcurrency")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val result: Flowable<*>
        // For a scalar source, the value is read immediately and mapped without a flatMap
        // subscription. A null value gives an empty handler, which makes retryWhen complete.
        if (zipped is ScalarCallable<*>) {
            val value = zipped.call()
            result = if (value == null) FlowableEmpty.INSTANCE else scalarXMap<Any?, Any?>(value, mapper)
        } else {
            // delayErrors is false, so an exhaustion error from the zipper reaches retryWhen at
            // once, without waiting for pending timers.
            result = FlowableFlatMap<Any?, Any?>(zipped, mapper, false, bufferSize, bufferSize)
        }
        return result
    }
}
