/*
 * Turns a server error code into user feedback: a toast through EventBus, a report through
 * ErrorReporter, the code posted to a caller's LiveData, or the server's text pushed to the shared
 * error LiveData. All three entry points end in the LiveData overload, whose when picks exactly
 * one branch per code. Any code it does not list gets a generic toast. For example, 400101 shows
 * the duplicate-email toast, while 400300 reaches the else branch.
 */
package io.pelveren.android.core.net.error

import android.os.Looper

import androidx.lifecycle.MutableLiveData

import io.pelveren.android.core.net.exception.ApiException
import io.pelveren.app.store.R

import app.ui.text.TextSpec

import app.event.ApiResource
import app.event.ErrorReporter
import app.event.EventBus

object ErrorHandler {

    /**
     * No result LiveData is passed here, so codes whose branch only posts to result, such as the
     * pairing and session codes, have no visible effect.
     */
    fun handle(e: ApiException) {
        handle(e.errorCode, e.errorMessage, null)
    }

    fun handle(code: Int, message: String?, result: MutableLiveData<ApiResource<Int>>? = null) {
        when (code) {
            ApiError.ERROR_SIGN_UP_EMAIL_DUPLICATED -> {
                EventBus.showToast(R.string.error_message_duplicate_email)
            }
            ApiError.ERROR_EXPIRED_EMAIL_TOKEN -> {
                EventBus.showToast(R.string.error_expired_email_token)
            }
            ApiError.ERROR_NOT_AUTH_EMAIL_TOKEN -> {
                EventBus.showToast(R.string.error_not_auth_email_token)
            }
            ApiError.ERROR_DIFF_AUTH_EMAIL -> {
                EventBus.showToast(R.string.error_message_diff_email)
            }
            ApiError.ERROR_ALREADY_PAIRED,
            ApiError.ERROR_ALREADY_USED_PAIRING_CODE,
            ApiError.ERROR_EXPIRED_PAIRING_CODE,
            ApiError.ERROR_INVALID_PAIRING_CODE,
            ApiError.ERROR_PAIRING_NO_SUPPORT_DEVICE,
            ApiError.ERROR_PAIRING_SERVICE_TERMINATED -> {
                // The caller decides what each pairing code means; with a null result nothing
                // happens.
                result?.postValue(ApiResource(code))
            }
            ApiError.ERROR_MAX_CONTACTS -> {
                EventBus.showToast(R.string.errmsg_same_pairingcode)
            }
            ApiError.ERROR_DUPLICATE_PHONE_NUMBER -> {
                EventBus.showToast(R.string.toast_user_number_include_child_guardian)
            }
            ApiError.ERROR_BETWEEN_UNDER_AGE,
            ApiError.ERROR_YOUNG_GUARDIAN,
            ApiError.ERROR_INVALID_KCP_AUTH_TOKEN,
            ApiError.ERROR_INVALID_STORE_KCP_AUTH_TOKEN,
            ApiError.ERROR_INVALID_STORE_LEGAL_GUARDIAN_AUTH_TOKEN,
            ApiError.ERROR_NONEXISTENT_USER,
            ApiError.ERROR_NOT_REGISTERED_APP_LEGAL_AUTH -> {
                result?.postValue(ApiResource(code))
            }
            ApiError.ERROR_ALREADY_UPDATING -> {
                EventBus.showToast(R.string.error_message_already_updating)
            }
            ApiError.ERROR_ALREADY_UNINSTALLING -> {
                EventBus.showToast(R.string.error_message_already_uninstalling)
            }
            ApiError.ERROR_ALREADY_INSTALLING -> {
                EventBus.showToast(R.string.error_message_already_installing)
            }
            ApiError.ERROR_INVALID_LEGAL_AUTH_TOKEN -> {
                EventBus.showToast(R.string.error_message_invalid_auth_token)
            }
            ApiError.ERROR_OLD_PASSWORD,
            ApiError.ERROR_NO_CHILD_FOR_UNPARING,
            ApiError.ERROR_NOT_REGISTRED_CHILD_CONTACT,
            ApiError.ERROR_NOT_PAIRING_CHILD,
            ApiError.ERROR_NOT_REGISTERED_APP -> {
                // All five codes in this group show the same string resource.
                EventBus.showToast(R.string.sign_for_old_passwd)
            }
            ApiError.ERROR_WRONG_PASSWORD_PATTERN -> {
                EventBus.showToast(R.string.sign_for_must_password_mix)
            }
            ApiError.INVALID_SESSION -> {
                result?.postValue(ApiResource(code))
            }
            ApiError.NOT_REGISTERED_CHILD -> {
                ErrorReporter.report(7002)
            }
            // The server's message replaces a string resource here; a null message produces
            // nothing.
            ApiError.ERROR_CUSTOM_MESSAGE -> {
                if (message != null) {
                    val liveData = EventBus.errorLiveData()
                    val text = TextSpec(message)
                    // setValue is only allowed on the main thread; post from elsewhere
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // On the main thread the value is set immediately, so observers see it
                        // before handle returns.
                        liveData.value = ApiResource(text)
                    } else {
                        liveData.postValue(ApiResource(text))
                    }
                }
            }
            else -> {
                // Every unlisted code lands here, including -1 from ServerErrorException and 500.
                EventBus.showToast(R.string.common_error_msg_with_finish)
            }
        }

    }

    /**
     * Lets the caller claim an error first: if the callback returns true nothing else runs. The
     * default callback returns false, so omitting it always gives the default handling.
     */
    fun handle(
        code: Int,
        message: String?,
        onErrorHandle: (code: Int, message: String?) -> Boolean = { _, _ -> false }
    ) {
        if (onErrorHandle(code, message)) {
            return
        }
        // The explicit null can only match the MutableLiveData? overload, because this overload's
        // function parameter is non-nullable, so this call delegates and does not recurse.
        handle(code, message, null)
    }
}
