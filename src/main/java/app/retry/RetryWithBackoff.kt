package app.retry

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import error.RetryExhaustedException
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import retrofit2.HttpException

class RetryWithBackoff(
    val retryCount: Int,
    val delay: Long
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(failures: Flowable<Throwable>): Publisher<*> {
        // 1..retryCount+1 시도 번호 스트림
        val count = retryCount + 1
        // Attempt numbers run from 1 to count. For example, retryCount 3 gives 1, 2, 3, 4.
        val attempts: Flowable<Int> = Flowable.range(1, count)

        // 실패와 시도 번호를 묶은 뒤 재시도 스트림으로 펼침
        // Only HttpException and IOException are retried; anything else is rethrown unchanged.
        // Counts up to and including retryCount pass; the next failure throws RetryExhaustedException.
        val zipped: Flowable<Int> = failures.zipWith(attempts, BiFunction<Throwable, Int, Int> { error, attempt ->
            if ((error is HttpException) || (error is IOException)) {
                if (attempt <= retryCount) attempt else throw RetryExhaustedException(error)
            } else throw error
        })
        // The attempt number does not affect the delay. Negative delays are clamped to 0 ms.
        return zipped.flatMap { Flowable.timer(Math.max(0L, delay), TimeUnit.MILLISECONDS) }
    }
}
