package app.retry

import app.rx.RetryZipper
import app.store.RetryMapper
import java.util.Objects
import oa.d_2
import ra.f_2
import ua.e_2
import ua.g_2
import ua.k_2
import ua.p_2

class RetryWithBackoff(
    val retryCount: Int,
    val delay: Long
) : d_2<ja.c_2<Throwable>, nc.a_2<*>> {

    override fun apply(failures: ja.c_2<Throwable>): nc.a_2<*> {
        // 1..retryCount+1 시도 번호 스트림
        val count = retryCount + 1
        // A retryCount of Int.MAX_VALUE overflows count to a negative value and is rejected here.
        if (count < 0) {
            throw IllegalArgumentException("count >= 0 required but it was $count")
        }
        // Attempt numbers run from 1 to count. For example, retryCount 3 gives 1, 2, 3, 4.
        val attempts: ja.c_2<*> = if (count == 0) {
            ua.b_2.p
        } else if (count == 1) {
            val item = 1
            Objects.requireNonNull(item, "item is null")
            e_2(item)
        } else {
            if (1L + (count - 1) > Int.MAX_VALUE) {
                throw IllegalArgumentException("Integer overflow")
            }
            g_2(1, count)
        }

        // 실패와 시도 번호를 묶은 뒤 재시도 스트림으로 펼침
        val zipper = qa.a_2.a_3<Any?, Any?, Any?>(RetryZipper(this))
        val bufferSize = ja.c_2.o
        val sources = arrayOf<nc.a_2<*>>(failures, attempts)
        qa.b_2.a(bufferSize, "bufferSize")
        // RetryZipper pairs each failure with the next attempt number.
        val zipped: ja.c_2<Any?> = p_2<Any?, Any?>(sources, null, zipper, bufferSize, false)
        val mapper = RetryMapper(this)
        qa.b_2.a(bufferSize, "maxConcurrency")
        qa.b_2.a(bufferSize, "bufferSize")
        val result: ja.c_2<*>
        // A source that hands out its single value via call() skips the general flattening, and a
        // null value gives the empty stream.
        if (zipped is f_2<*>) {
            val value = zipped.call()
            result = if (value == null) ua.b_2.p else k_2<Any?, Any?>(value, mapper)
        } else {
            // Concurrency and prefetch are both bufferSize here, unlike RetryWithDelay.
            result = ua.c_2<Any?, Any?>(zipped, mapper, false, bufferSize, bufferSize)
        }
        return result
    }
}
