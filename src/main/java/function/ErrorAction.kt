package function

import app.store.tasks.ResultHandler

/** Error consumer that logs the error (ResultHandler's singleton). */
object ErrorAction {
    @JvmField val DEFAULT = ResultHandler.LOG_ERROR
}
