package consumers

import app.store.tasks.ResultHandler

/** Error consumers: DEFAULT logs, SILENT drops (ResultHandler's singletons). */
object ErrorConsumer {
    @JvmField val DEFAULT = ResultHandler.LOG_ERROR
    @JvmField val SILENT = ResultHandler.IGNORE_ERROR
}
