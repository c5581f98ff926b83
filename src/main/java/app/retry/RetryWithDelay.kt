package app.retry

import app.rx.RetryZipper
import app.store.RetryMapper
import ja.g_2
import java.util.Objects
import oa.d_2
import ra.f_2
import wa.e_2
import wa.h_2
import wa.k_2
import wa.q_2

class RetryWithDelay(val retryCount: Int, val delay: Long) :
    d_2<g_2<out Throwable>, g_2<*>> {

    override fun apply(failures: g_2<out Throwable>): g_2<*> {
        // 1..retryCount+1 시도 번호 스트림
        val count = retryCount + 1
        // A retryCount of Int.MAX_VALUE overflows count to a negative value and is rejected here.
        if (count < 0) {
            throw IllegalArgumentException("count >= 0 required but it was $count")
        }
        // Attempt numbers run from 1 to count. For example, retryCount 2 gives 1, 2, 3.
        val attempts: g_2<*> = if (count == 0) {
            wa.b_2.o
        } else if (count == 1) {
            val item = 1
            Objects.requireNonNull(item, "item is null")
            e_2(item)
        } else {
            if (1L + (count - 1) > Int.MAX_VALUE) {
                throw IllegalArgumentException("Integer overflow")
            }
            h_2(1, count)
        }

        // 실패와 시도 번호를 묶은 뒤 재시도 스트림으로 펼침
        val zipper = qa.a_2.a_3<Any?, Any?, Any?>(RetryZipper(this))
        val bufferSize = ja.c_2.o
        val sources = arrayOf<ja.h_2<*>>(failures, attempts)
        qa.b_2.a(bufferSize, "bufferSize")
        // RetryZipper pairs each failure with the next attempt number.
        val zipped: g_2<Any?> = q_2<Any?, Any?>(sources, null, zipper, bufferSize, false)
        val mapper = RetryMapper(this)
        // Concurrency is unbounded here, while RetryWithBackoff caps it at bufferSize.
        qa.b_2.a(Int.MAX_VALUE, "maxConcurrency")
        qa.b_2.a(bufferSize, "bufferSize")
        val result: g_2<*>
        // A source that yields its value via call() skips the merge, and a null value gives the
        // empty stream.
        if (zipped is f_2<*>) {
            val value = zipped.call()
            result = if (value == null) wa.b_2.o else k_2<Any?, Any?>(value, mapper)
        } else {
            result = wa.c_2<Any?, Any?>(zipped, mapper, false, Int.MAX_VALUE, bufferSize)
        }
        return result
    }
}
