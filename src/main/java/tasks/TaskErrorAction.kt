package tasks

import app.store.tasks.ResultHandler

/** Error consumer that logs the error (ResultHandler's singleton). */
object TaskErrorAction {
    @JvmField val DEFAULT = ResultHandler.LOG_ERROR
}
