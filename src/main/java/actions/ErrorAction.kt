package actions

import app.store.tasks.ResultHandler

/** Terminal consumers of the requests whose result is not used (ResultHandler's singletons). */
object ErrorAction {
    @JvmField val INSTANCE = ResultHandler.IGNORE_ERROR
}
