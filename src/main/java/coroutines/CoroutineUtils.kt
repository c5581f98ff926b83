// DispatchedTask and the thread-context calls that dispatchResume copies have no public counterpart in kotlinx.coroutines,
// nor have the stdlib continuation classes that createCoroutineUnintercepted builds on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package coroutines

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.util.AtomicThrowable
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.updateUndispatchedCompletion
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.intrinsics.intercepted as interceptedByStdlib
import kotlin.reflect.KClass
import java.util.concurrent.atomic.AtomicInteger

// Adds a new job to the context when it has none.
fun createScope(context: CoroutineContext): CoroutineScope {
  // An existing Job is kept as is, so cancelling that job also cancels the returned scope.
  val withJob = if (context.get(Job) == null) context.plus(Job()) else context
  return CoroutineScope(withJob)
}

/**
 * The returned disposable runs an empty action on dispose, so disposing only marks it disposed.
 */
fun noOpDisposable(): Disposable = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE)

fun addSuppressed(e: Throwable, exception: Throwable) {
  // The identity check avoids adding a throwable to itself, which Throwable.addSuppressed rejects
  // with IllegalArgumentException.
  if (e !== exception) e.addSuppressed(exception)
}

/**
 * Returns a continuation that is not yet started: resuming it with Unit calls the block with
 * receiver and itself, and the block's result then completes completion.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> Function2<in R, in Continuation<T>, Any?>.createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>): Continuation<Unit> {
  // A BaseContinuationImpl builds its own continuation; any other block is wrapped by hand below.
  return if (this is BaseContinuationImpl)
    create(receiver, completion)
  else {
    // RestrictedContinuationImpl accepts only the empty context, so any other context goes to
    // ContinuationImpl, which carries it for interception.
    val context = completion.context
    (if (context === EmptyCoroutineContext) {
      object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
        var label = 0

        /**
         * Label 0 is the first resume: a failed start is rethrown, otherwise the block runs, and a
         * suspended return leaves label 1 for the next resume.
         */
        override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
          0 -> {
            label = 1
            result.getOrThrow()
            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
          }
          // Label 1 is the resume after the block suspended: its value is passed on to completion,
          // or its failure thrown.
          1 -> {
            label = 2
            result.getOrThrow()
          }
          else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
      }
    } else {
      object : ContinuationImpl(completion as Continuation<Any?>, context) {
        var label = 0

        /**
         * The same two-step state machine as above, for a context that may hold an interceptor.
         */
        override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
          0 -> {
            label = 1
            result.getOrThrow()
            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
          }
          1 -> {
            label = 2
            result.getOrThrow()
          }
          else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
      }
    })
  }
}

// Boxed class for a primitive type, the class itself otherwise.
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaClass: Class<T>
  get() {
    // The cast assumes a class-backed KClass, such as one from a ::class literal.
    val jClass = ((this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass as Class<T>)
    // For Int::class the Java class is the primitive int, so java.lang.Integer is returned;
    // String::class comes back unchanged.
    return if (jClass.isPrimitive) when (jClass.name) {
      "boolean" -> Boolean::class.javaObjectType as Class<T>
      "char" -> Char::class.javaObjectType as Class<T>
      "byte" -> Byte::class.javaObjectType as Class<T>
      "short" -> Short::class.javaObjectType as Class<T>
      "int" -> Int::class.javaObjectType as Class<T>
      "long" -> Long::class.javaObjectType as Class<T>
      "float" -> Float::class.javaObjectType as Class<T>
      "double" -> Double::class.javaObjectType as Class<T>
      "void" -> Void::class.javaObjectType as Class<T>
      else -> jClass
    } else jClass
  }

/**
 * Wraps the continuation with the context's ContinuationInterceptor, if one is present, so that
 * resumptions go through it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<in T>.intercepted(): Continuation<T> =
    (this as Continuation<T>).interceptedByStdlib()

fun deliverResult(deliverResult: Observer<*>, counter: AtomicInteger, deliverValue: AtomicThrowable) {
  // Only the first call delivers; later calls just bump the counter. A null value from terminate()
  // takes deliverResult.onComplete() instead.
  if (counter.getAndIncrement() == 0) {
    // terminate() takes the gathered error and marks the holder terminated, so errors added
    // afterwards are not reported here.
    val updatedDeliverValue = deliverValue.terminate()
    if (updatedDeliverValue != null)
      deliverResult.onError(updatedDeliverValue)
    else
      deliverResult.onComplete()
  }
}

/**
 * Resumes continuation with the outcome held in this task's state: an exceptional state becomes a
 * failure, and anything else becomes a success. The undispatched path resumes the inner
 * continuation on the current thread, with the delegate context's thread elements installed around
 * the call.
 */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.DispatchedTask<in T>.dispatchResume(continuation: Continuation<in T>, undispatched: Boolean) {
  val state = takeState()
  val exception = getExceptionalResult(state)
  val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
  if (undispatched) {
    val dispatched = continuation as kotlinx.coroutines.internal.DispatchedContinuation<T>
    val delegate = dispatched.continuation
    val countOrElement = dispatched.countOrElement
    val context = delegate.context
    val oldValue = kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
    // A completion is looked up only when thread elements were actually installed.
    val undispatchedCompletion = if (oldValue !== kotlinx.coroutines.internal.NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(context, oldValue) else null
    try {
      dispatched.continuation.resumeWith(result)
    } finally {
      // The previous thread context is restored even if resumeWith throws, unless
      // clearThreadContext on the undispatched completion returns false.
      if (undispatchedCompletion === null || undispatchedCompletion.clearThreadContext()) {
        kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
      }
    }
  } else {
    continuation.resumeWith(result)
  }
}

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun Continuation<in Unit>.startCoroutineOrFail(completion: Continuation<*>) {
  try {
    intercepted().resumeWith(Result.success(Unit))
  } catch (e: Throwable) {
    (completion as AbstractCoroutine<*>).resumeWith(Result.failure(e))
    throw e
  }
}

/**
 * Strips one or two leading dashes: "--name" and "-name" both give "name", while "---x" gives
 * "-x".
 */
fun String?.stripDashes(): String? = when {
  this == null -> null
  this.startsWith("--") -> this.substring(2, this.length)
  this.startsWith("-") -> this.substring(1, this.length)
  else -> this
}

/**
 * Copies the first entry into an immutable one-entry map; an empty map throws
 * NoSuchElementException from next().
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    entries.iterator().run { next().run { Collections.singletonMap(key, value) } }

fun isStateOneOrTwo(state: Int) = state == 1 || state == 2

// Capacity that keeps the given number of entries under a 0.75 load factor.
fun nextCapacity(current: Int): Int = when {
  // Negative input is returned unchanged.
  current < 0 -> current
  // Below 3, one slot is added, so 2 gives 3.
  current < 3 -> current + 1
  // For example, 12 gives (int)(12 / 0.75 + 1) = 17; inputs of 2^30 and above give Int.MAX_VALUE.
  current < 1073741824 -> ((current / 0.75f) + 1.0f).toInt()
  else -> Int.MAX_VALUE
}
