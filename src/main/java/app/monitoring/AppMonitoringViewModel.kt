/*
 * Keeps app-monitoring state in a five-slot placeholders list and in monitoringData, both updated
 * from request callbacks. Any successful PlayStoreWeeklyHistoryResponse, whatever its requestCode,
 * puts its todayHistory into slot 2 and publishes it; a weekly-history error with code 404802 puts
 * a new empty PlayStoreAppMonitoring there and publishes another empty one.
 */
package app.monitoring

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.store.RequestViewModel
import io.pelveren.android.core.model.PlayStoreAppMonitoring
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.PlayStoreWeeklyHistoryResponse

class AppMonitoringViewModel : RequestViewModel() {

    val REQ_APP_WEEKLY_HISTORY = 1

    /**
     * Slots 0 and 1 start null, slot 2 holds the monitoring record that the callbacks replace, and
     * slots 3 and 4 hold fixed strings; the list has exactly indexes 0 to 4.
     */
    val placeholders: MutableList<Any?> = MutableList(5) { position ->
        when (position) {
            0 -> null
            1 -> null
            2 -> PlayStoreAppMonitoring()
            3 -> "전화"
            else -> "문자"
        }
    }

    init {
        dataSource.childDao.observeName()
        MutableLiveData<String>()
    }

    var statusMessage: LiveData<String> = dataSource.childDao.observeTitle()
    var monitoringData = MutableLiveData<PlayStoreAppMonitoring>()

    override fun onRequestSuccess(result: Data<*>, requestCode: Int) {
        super.onRequestSuccess(result, requestCode)
        val data = result.data
        if (data is PlayStoreWeeklyHistoryResponse) {
            val historyResponse: PlayStoreWeeklyHistoryResponse = data
            val today = historyResponse.todayHistory
            placeholders[2] = today
            // setValue is only allowed on the main thread, so calls from any other thread go
            // through postValue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                monitoringData.value = today
            } else {
                monitoringData.postValue(today)
            }
        }
    }

    override fun onRequestError(result: Data<*>, requestCode: Int) {
        if (requestCode == REQ_APP_WEEKLY_HISTORY) {
            // For the weekly-history request only code 404802 is handled; any other code gives no
            // message and skips the base handler.
            when (result.errorCode) {
                404802 -> {
                    placeholders[2] = PlayStoreAppMonitoring()
                    val monitoring = PlayStoreAppMonitoring()
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        monitoringData.value = monitoring
                    } else {
                        monitoringData.postValue(monitoring)
                    }
                }
            }
        } else {
            postMessageText(result.errorMessage)
        }
    }
}
