/*
 * Exception carrying ERROR_EXPIRED_EMAIL_TOKEN, so ErrorHandler shows the expired-token toast.
 */
package io.pelveren.android.core.net.exception

import io.pelveren.android.core.net.error.ApiError

class AccountAreadyJoinedException: ApiException(ApiError.ERROR_EXPIRED_EMAIL_TOKEN)
