package handler

import app.store.tasks.ResultHandler

/** The onError of the member-info avatar download (ResultHandler.MEMBER_INFO_ERROR). */
val EditProfileImageErrorHandler = ResultHandler.MEMBER_INFO_ERROR
