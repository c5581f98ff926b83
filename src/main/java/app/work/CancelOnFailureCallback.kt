package app.work

import androidx.work.d_2
import app.function.Function1
import java.util.concurrent.CancellationException

class CancelOnFailureCallback(val completer: d_2<Any>) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        // A null throwable fails with IllegalArgumentException if completer.b.j() returns false.
        if (p1 == null) {
            require(completer.b.j())
        } else if (p1 is CancellationException) {
            completer.b.c(true)
        } else {
            // Passes on the throwable's cause when present, otherwise the throwable itself.
            completer.b.n(p1.cause ?: p1)
        }
    }
}
