package app.errors

import app.store.tasks.ResultHandler

/** Error consumers of the banner download and update requests: they log the error (ResultHandler's singletons). */
object ErrorAction {
    @JvmField val BANNER_LOAD_FAILED = ResultHandler.LOG_ERROR_WITH_TRACE
    @JvmField val UPDATE_FAILED = ResultHandler.LOG_ERROR_CHECKED
}
