package app.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.session.AppSession
import app.store.RequestViewModel
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.AppVersionResponse

/**
 * The version screen: the installed version, the latest one the server names, and the update
 * button (enabled when the latest code is newer; its click, 6401, opens the market).
 */
class OrderDetailViewModel : RequestViewModel() {

    /** The installed version name. */
    @JvmField
    val subtitle = ObservableField<String>(AppSession.versionName)

    /** The latest version name. */
    @JvmField
    val detail = ObservableField<String>()

    /** The update button's label. */
    @JvmField
    val actionLabel = ObservableField<String>()
    val versionText get() = actionLabel
    val updateLabel get() = actionLabel

    /** Whether the server's latest version is newer than the installed one. */
    @JvmField
    val actionEnabled = ObservableField<Boolean>(false)
    val hasNewVersion get() = actionEnabled

    @JvmField
    val loading: ObservableField<Boolean> = progress

    @JvmField
    val onAction: () -> Unit = { postIntEvent(6401) }

    /** The latest version code from the server. */
    val updateLiveData = MutableLiveData<Int>()

    fun getAppString(resId: Int): String = getString(resId)

    override fun onRequestSuccess(body: Data<*>, requestId: Int) {
        super.onRequestSuccess(body, requestId)
        (body.data as? AppVersionResponse)?.let {
            detail.set(it.latestAppVersionName)
            updateLiveData.setLiveValue(it.latestAppVersionCode)
        }
    }
}
