package errors

import app.event.EventBus
import io.pelveren.android.core.net.exception.ApiException
import io.pelveren.android.core.net.exception.NetworkNotUsableException
import io.pelveren.app.store.R
import io.reactivex.functions.Consumer

object ErrorHandler {
    /**
     * The default onError of a request: an API error goes to the global ErrorHandler by its code, a
     * network failure gets the common message, anything else the with-finish one.
     */
    @JvmField
    val DEFAULT = Consumer<Throwable> {
        when (it) {
            is ApiException -> io.pelveren.android.core.net.error.ErrorHandler.handle(it)
            is NetworkNotUsableException -> EventBus.post(R.string.common_error_msg)
            else -> EventBus.post(R.string.common_error_msg_with_finish)
        }
    }
}
