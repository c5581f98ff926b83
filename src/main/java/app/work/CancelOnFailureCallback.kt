/*
 * Completes a SettableFuture from a completion throwable. A CancellationException cancels it with
 * interruption, and any other throwable completes it exceptionally. A null throwable requires the
 * future to be done already.
 */
package app.work

import androidx.work.impl.utils.futures.SettableFuture
import app.function.Function1
import java.util.concurrent.CancellationException

class CancelOnFailureCallback(val completer: SettableFuture<Any>) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        // A null throwable fails with IllegalArgumentException if completer is not done.
        if (p1 == null) {
            require(completer.isDone)
        } else if (p1 is CancellationException) {
            completer.cancel(true)
        } else {
            // One level of cause is unwrapped: a wrapper's cause is set when present, and
            // otherwise the throwable itself.
            completer.setException(p1.cause ?: p1)
        }
    }
}
