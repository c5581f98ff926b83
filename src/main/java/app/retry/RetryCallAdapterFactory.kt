package app.retry

import ja.e_2
import ja.k_2
import java.lang.reflect.Type
import oc.a0_2
import oc.b_2
import pc.g_2
import ua.m_2
import ua.n_2
import wa.i_2

class RetryCallAdapterFactory(
    maxRetries: Int,
    miliseconds: Long
) : oc.c_2.a_2() {
    val maxRetries: Int
    val delayMillis: Long
    val delegateFactory: g_2

    override fun a(returnType: Type, ann: Array<Annotation>, retrofit: a0_2): oc.c_2<*, *> {
        return RetryCallAdapter(
            delegateFactory.a(returnType, ann, retrofit),
            maxRetries,
            delayMillis
        )
    }

    class RetryCallAdapter<R>(
        val delegate: oc.c_2<R, *>?,
        val maxRetries: Int,
        val delayMillis: Long
    ) : oc.c_2<R, Any> {

        override fun a(): Type {
            // Falls back to Any when no delegate adapter was found.
            return delegate?.let { it.a() } ?: Any::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun b(call: b_2<R>): Any {
            // Without a delegate there is no call to wrap, so this fails fast.
            val ob = (delegate ?: throw IllegalStateException()).b(call)
            return when (ob) {
                is k_2<*> -> {
                    // Non-flowable results are turned into the flowable form so RetryWithBackoff
                    // applies, then turned back into their own type.
                    val flowable: ja.c_2<*> = if (ob is ra.b_2<*>) (ob as ra.b_2<*>).b() else xa.k_2(ob)
                    n_2(flowable.d(RetryWithBackoff(maxRetries, delayMillis)) as ja.c_2<Any?>, null)
                }
                is e_2<*> -> {
                    val flowable: ja.c_2<*> = if (ob is ra.b_2<*>) (ob as ra.b_2<*>).b() else va.e_2(ob)
                    m_2(flowable.d(RetryWithBackoff(maxRetries, delayMillis)) as ja.c_2<Any?>)
                }
                is ja.c_2<*> -> ob.d(RetryWithBackoff(maxRetries, delayMillis))
                is ja.a_2 -> {
                    val flowable: ja.c_2<*> = if (ob is ra.b_2<*>) (ob as ra.b_2<*>).b() else ta.b_2<Any?>(ob)
                    ta.a_2(flowable.d(RetryWithBackoff(maxRetries, delayMillis)) as ja.c_2<Any?>)
                }
                is ja.g_2<*> -> i_2(ob as ja.g_2<Any?>, RetryWithDelay(maxRetries, delayMillis))
                else -> ob
            }
        }
    }

    init {
        // At least one retry is always made. Zero or negative values become 1.
        this.maxRetries = Math.max(1, maxRetries)
        // Created once and shared by every adapter this factory returns.
        delegateFactory = g_2(null, false)
        delayMillis = miliseconds
    }
}
