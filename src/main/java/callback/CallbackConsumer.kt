package callback

import app.logging.Logger
import io.reactivex.functions.Consumer

/**
 * Error consumer that logs the failure and then runs the optional callback, e.g. to stop a
 * refresh indicator.
 */
class CallbackConsumer(private val callback: (() -> Unit)?, private val kind: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Logger.info("error -> $t")
        callback?.invoke()
    }
}
