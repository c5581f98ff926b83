package errors

import app.store.tasks.ResultHandler

/** The onError of the member-info save (ResultHandler.MEMBER_INFO_ERROR). */
val ProfileSaveErrorHandler = ResultHandler.MEMBER_INFO_ERROR
