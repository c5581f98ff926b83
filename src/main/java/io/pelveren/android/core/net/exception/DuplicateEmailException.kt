/*
 * Exception carrying the duplicate sign-up email code, which ErrorHandler shows as a toast.
 */
package io.pelveren.android.core.net.exception

import io.pelveren.android.core.net.error.ApiError

class DuplicateEmailException : ApiException(ApiError.ERROR_SIGN_UP_EMAIL_DUPLICATED)
