package errors

import app.store.tasks.ResultHandler

/** The onError of a request whose failure is only logged (ResultHandler.LOG_ERROR). */
val ErrorAction = ResultHandler.LOG_ERROR
