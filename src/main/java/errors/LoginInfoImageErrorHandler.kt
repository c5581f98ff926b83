package errors

import app.store.tasks.ResultHandler

/** The onError of the login-info avatar download, which is only logged (ResultHandler.LOG_ERROR). */
val LoginInfoImageErrorHandler = ResultHandler.LOG_ERROR
