/*
 * Numeric server error codes that ErrorHandler switches on and that several ApiException
 * subclasses carry as fixed values.
 */
package io.pelveren.android.core.net.error

object ApiError {
    /**
     * No ErrorHandler branch lists 500, so it falls through to the generic toast.
     */
    const val UNKNOWN_SERVER_ERROR = 500

    /**
     * INVALID_SESSION and INVALID_PASSWORD both hold 401100, so a comparison against either
     * constant matches the same responses.
     */
    const val INVALID_SESSION = 401100
    const val INVALID_PASSWORD = 401100

    const val NOT_REGISTERED_CHILD = 403100
    const val ERROR_REQUIRED_PARAMETER_MISSING = 400100
    const val ERROR_SIGN_UP_EMAIL_DUPLICATED = 400101
    const val ERROR_EXPIRED_EMAIL_TOKEN = 400102
    const val ERROR_NOT_AUTH_EMAIL_TOKEN = 400103
    const val ERROR_DIFF_AUTH_EMAIL = 400104
    const val ERROR_PAIRING_NO_SUPPORT_DEVICE = 400108
    const val ERROR_PAIRING_SERVICE_TERMINATED = 400109
    const val ERROR_DUPLICATE_PHONE_NUMBER = 400200
    const val ERROR_MAX_CONTACTS = 400203

    const val ERROR_ALREADY_PAIRED = 400400
    const val ERROR_ALREADY_USED_PAIRING_CODE = 400401
    const val ERROR_EXPIRED_PAIRING_CODE = 400402
    const val ERROR_NOT_PAIRING_CHILD = 400403
    const val ERROR_INVALID_LEGAL_AUTH_TOKEN = 400404
    const val ERROR_BETWEEN_UNDER_AGE = 400606
    const val ERROR_YOUNG_GUARDIAN = 400605
    const val ERROR_INVALID_KCP_AUTH_TOKEN = 404603
    const val ERROR_INVALID_FORMAT_DATA = 400500

    /**
     * ErrorHandler does not name this code either, so it also ends in the generic toast.
     */
    const val ERROR_EMPTY_FILE_NAME = 400300

    const val ERROR_NONEXISTENT_USER = 404100

    const val ERROR_INVALID_PAIRING_CODE = 404400
    const val ERROR_NO_CHILD_FOR_UNPARING = 404150
    const val ERROR_NOT_REGISTERED_APP = 404600
    const val ERROR_NOT_REGISTERED_APP_LEGAL_AUTH = 404601
    const val ERROR_NOT_REGISTRED_CONTACT = 404200
    const val ERROR_NOT_REGISTRED_CHILD_CONTACT = 403200

    const val NOT_FOUND_FILE = 404300

    const val ERROR_OLD_PASSWORD = 400910

    const val ERROR_ALREADY_UPDATING = 400600
    const val ERROR_ALREADY_UNINSTALLING = 400601
    const val ERROR_ALREADY_INSTALLING = 400602
    const val ERROR_INVALID_STORE_KCP_AUTH_TOKEN = 400604
    const val ERROR_INVALID_STORE_LEGAL_GUARDIAN_AUTH_TOKEN = 400607
    const val ERROR_WRONG_PASSWORD_PATTERN = 400701

    /**
     * For this code ErrorHandler shows the server's own message text instead of a fixed string,
     * and does nothing when that message is null.
     */
    const val ERROR_CUSTOM_MESSAGE = 500999
}
