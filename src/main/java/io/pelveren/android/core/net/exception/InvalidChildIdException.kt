/*
 * Exception carrying ERROR_INVALID_FORMAT_DATA, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

import io.pelveren.android.core.net.error.ApiError

class InvalidChildIdException : ApiException(ApiError.ERROR_INVALID_FORMAT_DATA)
