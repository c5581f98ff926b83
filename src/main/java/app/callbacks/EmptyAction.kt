package app.callbacks

import app.store.tasks.ResultHandler

/** Error consumer of the uninstall request: it logs the error (ResultHandler's singleton). */
object EmptyAction {
    @JvmField val UNINSTALL_FAILED = ResultHandler.LOG_ERROR_CHECKED
}
