package coroutines

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

// Adds a new job to the context when it has none.
fun createScope(context: nb.f_2): cc.b0_2 {
  val withJob = if (context.get(cc.z0_2.b_2.o) == null) context.plus(g8.b_2.a(null, 1, null)) else context
  return ec.d_2(withJob)
}

fun noOpDisposable(): ma.b_2 = ma.c_2(qa.a_2.a)

fun addSuppressed(e: Throwable, exception: Throwable) {
  // Throwable rejects suppressing itself, so the same instance is skipped.
  if (e !== exception) qb.b_2.a.a(e, exception)
}

@Suppress("UNCHECKED_CAST")
fun <R, T> tb.p_2<in R, in nb.d_2<T>, Any?>.createCoroutineUnintercepted(
    receiver: R,
    completion: nb.d_2<T>): nb.d_2<kb.l_2> {
  // A pb.a_2 builds its own continuation; any other block is wrapped by hand below.
  return if (this is pb.a_2)
    create(receiver, completion)
  else {
    val context = completion.context
    (if (context === nb.h_2.o) {
      object : pb.g_2(completion as nb.d_2<Any?>) {
        var label = 0

        /**
         * Label 0 runs the block once, label 1 returns the result it was resumed with, and any
         * later call throws.
         */
        override fun invokeSuspend(result: Any?): Any? = when (label) {
          0 -> {
            label = 1
            y4.m_2.z(result)
            (this@createCoroutineUnintercepted as tb.p_2<R, nb.d_2<T>, Any?>).invoke(receiver, this)
          }
          1 -> {
            label = 2
            y4.m_2.z(result)
            result
          }
          else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
      }
    } else {
      object : pb.c_2(completion as nb.d_2<Any?>, context) {
        var label = 0

        /**
         * Same state machine as above, but this object also receives the context.
         */
        override fun invokeSuspend(result: Any?): Any? = when (label) {
          0 -> {
            label = 1
            y4.m_2.z(result)
            (this@createCoroutineUnintercepted as tb.p_2<R, nb.d_2<T>, Any?>).invoke(receiver, this)
          }
          1 -> {
            label = 2
            y4.m_2.z(result)
            result
          }
          else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
      }
    }) as nb.d_2<kb.l_2>
  }
}

// Boxed class for a primitive type, the class itself otherwise.
@Suppress("UNCHECKED_CAST")
val <T : Any> zb.b_2<T>.javaClass: Class<T>
  get() {
    val jClass = ((this as ub.c_2).a() as Class<T>)
    return if (jClass.isPrimitive) when (jClass.name) {
      "boolean" -> java.lang.Boolean::class.java as Class<T>
      "char" -> java.lang.Character::class.java as Class<T>
      "byte" -> java.lang.Byte::class.java as Class<T>
      "short" -> java.lang.Short::class.java as Class<T>
      "int" -> java.lang.Integer::class.java as Class<T>
      "long" -> java.lang.Long::class.java as Class<T>
      "float" -> java.lang.Float::class.java as Class<T>
      "double" -> java.lang.Double::class.java as Class<T>
      "void" -> java.lang.Void::class.java as Class<T>
      else -> jClass
    } else jClass
  }

@Suppress("UNCHECKED_CAST")
fun <T> nb.d_2<in T>.intercepted(): nb.d_2<T> =
    ((this as? pb.c_2)?.intercepted() ?: this) as nb.d_2<T>

fun deliverResult(deliverResult: ja.i_2<*>, counter: AtomicInteger, deliverValue: cb.b_2) {
  // Only the first call delivers; later calls just bump the counter. A null value from b() takes
  // deliverResult.b() instead.
  if (counter.getAndIncrement() == 0) {
    val updatedDeliverValue = deliverValue.b()
    if (updatedDeliverValue != null)
      deliverResult.a(updatedDeliverValue)
    else
      deliverResult.b()
  }
}

@Suppress("UNCHECKED_CAST")
fun <T> cc.j0_2<in T>.dispatchResume(continuation: nb.d_2<in T>, undispatched: Boolean) {
  val state = h()
  val exception = e(state)
  val result = if (exception != null) y4.m_2.g(exception) else f(state)
  if (undispatched) {
    val dispatched = continuation as ec.e_2<T>
    val delegate = dispatched.s
    val countOrElement = dispatched.u
    val context = delegate.context
    // The context element set here is restored in finally, even when resumeWith throws.
    val oldValue = ec.u_2.b(context, countOrElement)
    val undispatchedCompletion = if (oldValue !== ec.u_2.a_5) cc.v_2.b(delegate, context, oldValue) else null
    try {
      dispatched.s.resumeWith(result)
    } finally {
      if (undispatchedCompletion != null) {
        throw NullPointerException()
      }
      ec.u_2.a(context, oldValue)
    }
  } else {
    continuation.resumeWith(result)
  }
}

fun nb.d_2<in kb.l_2>.startCoroutineOrFail(completion: nb.d_2<*>) {
  try {
    ec.f_2.a(intercepted(), kb.l_2.a, null)
  } catch (e: Throwable) {
    (completion as cc.a_2<*>).resumeWith(y4.m_2.g(e))
    // The failure reaches completion first and is then rethrown to the caller.
    throw e
  }
}

fun String?.stripDashes(): String? = when {
  this == null -> null
  // The double dash is tested first, so "--x" gives "x" and not "-x".
  this.startsWith("--") -> this.substring(2, this.length)
  this.startsWith("-") -> this.substring(1, this.length)
  else -> this
}

fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    entries.iterator().run { next().run { Collections.singletonMap(key, value) } }

fun isStateOneOrTwo(state: Int) = state == 1 || state == 2

// Capacity that keeps the given number of entries under a 0.75 load factor.
fun nextCapacity(current: Int): Int = when {
  // A negative value comes back unchanged. For example, 12 gives 12 / 0.75 + 1 = 17, and from 2^30
  // up the result is Int.MAX_VALUE.
  current < 0 -> current
  current < 3 -> current + 1
  current < 1073741824 -> ((current / 0.75f) + 1.0f).toInt()
  else -> Int.MAX_VALUE
}
