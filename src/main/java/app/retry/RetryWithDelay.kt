package app.retry

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import error.RetryExhaustedException
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class RetryWithDelay(val retryCount: Int, val delay: Long) :
    Function<Observable<out Throwable>, Observable<*>> {

    override fun apply(failures: Observable<out Throwable>): Observable<*> {
        // 1..retryCount+1 시도 번호 스트림
        val count = retryCount + 1
        // Attempt numbers run from 1 to count. For example, retryCount 2 gives 1, 2, 3.
        val attempts: Observable<Int> = Observable.range(1, count)

        // 실패와 시도 번호를 묶은 뒤 재시도 스트림으로 펼침
        // Same rule as RetryWithBackoff: HttpException and IOException are retried retryCount times.
        val zipped: Observable<Int> = (failures as Observable<Throwable>).zipWith(attempts, BiFunction<Throwable, Int, Int> { error, attempt ->
            if ((error is HttpException) || (error is IOException)) {
                if (attempt <= retryCount) attempt else throw RetryExhaustedException(error)
            } else throw error
        })
        // Same clamping as RetryWithBackoff; only the returned type differs.
        return zipped.flatMap { Observable.timer(Math.max(delay, 0L), TimeUnit.MILLISECONDS) }
    }
}
