/*
 * Exception carrying INVALID_SESSION, which ErrorHandler only reports through a caller-supplied
 * result LiveData.
 */
package io.pelveren.android.core.net.exception

import io.pelveren.android.core.net.error.ApiError

class UnauthorizedException : ApiException(ApiError.INVALID_SESSION)
