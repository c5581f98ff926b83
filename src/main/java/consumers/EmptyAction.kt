package consumers

import app.store.tasks.ResultHandler

/** Error consumers that drop the error (ResultHandler's singletons). */
object EmptyAction {
    @JvmField val QUIET = ResultHandler.IGNORE_ERROR
    @JvmField val INSTANCE = ResultHandler.IGNORE_ERROR
}
