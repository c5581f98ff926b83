package consumer

import app.store.tasks.ResultHandler

/** Error consumer that drops the error (ResultHandler's singleton). */
object EmptyAction {
    @JvmField val NONE = ResultHandler.IGNORE_ERROR
}
