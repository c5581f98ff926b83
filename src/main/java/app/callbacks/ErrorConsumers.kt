package app.callbacks

import app.store.tasks.ResultHandler

/** Error consumers of the store list and install requests: they log the error (ResultHandler's singletons). */
object ErrorConsumers {
    @JvmField val ICON_LOAD_FAILED = ResultHandler.LOG_ERROR_WITH_TRACE
    @JvmField val INSTALL_FAILED = ResultHandler.LOG_ERROR_CHECKED
}
