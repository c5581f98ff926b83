/*
 * Turns the version-check response into an update prompt or a go-ahead event, and lets the intro
 * dialogs post their own int events. Request errors and throwables both clear progress and post
 * 9001; requestForceUpdate posts 102 and requestOptionalUpdate posts 9999.
 */
package intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.AppVersionResponse
import io.pelveren.app.store.R
import login.LoginViewModelBase
import app.event.ApiResource
import app.event.UpdateData as UpdateCheckResult
import app.session.AppSession

class IntroViewModel : LoginViewModelBase() {

    private val versionCheckResult = MutableLiveData<ApiResource<UpdateCheckResult>>()
    val versionCheckResultLiveData: LiveData<ApiResource<UpdateCheckResult>> =
        versionCheckResult

    val errorMessage = MutableLiveData<ApiResource<String>>()
    val errorMessageLiveData: LiveData<ApiResource<String>> = errorMessage

    fun requestForceUpdate() {
        postLiveValue(
            intEventSource,
            102
        )
    }


    fun autoLogin() = onAutoLogin()

    fun requestOptionalUpdate() {
        postLiveValue(
            intEventSource,
            9999
        )
    }

    override fun onRequestError(data: Data<*>, code: Int) {
        progress.set(false)
        postIntEvent(9001)
    }

    override fun onRequestThrowable(error: Throwable, code: Int) {
        progress.set(false)
        postIntEvent(9001)
    }

    override fun onRequestSuccess(body: Data<*>, code: Int) {
        val data = body.data
        // Null data posts an error message; data of any type other than AppVersionResponse posts
        // nothing at all.
        if (data == null) {
            postMessageResource(R.string.common_error_msg_with_finish)
        } else if (data is AppVersionResponse) {
            val appIntroResponse = data
            // The minimum is checked first, so it wins: with installed 10, minimum 12 and latest
            // 15 the result is 2002; installed 13 gives 2001; installed 15 gives event 103.
            if (AppSession.versionCode < appIntroResponse.needUpgradeAppVersionCode) {
                val result = UpdateCheckResult(
                    status = 2002,
                    appInfo = appIntroResponse
                )
                setLiveValue(versionCheckResult, ApiResource(result))
            } else if (AppSession.versionCode < appIntroResponse.latestAppVersionCode) {
                val result = UpdateCheckResult(2001, appIntroResponse)
                setLiveValue(versionCheckResult, ApiResource(result))
            } else {
                postIntEvent(103)
            }
        }
    }
}
