/*
 * Receives SMS request results and exposes the unregistered-message list through unregSmsList,
 * leaving error and throwable handling to RequestViewModel.
 */
package ui.blocking

import androidx.lifecycle.MutableLiveData
import app.store.RequestViewModel
import io.pelveren.android.core.model.UnregSms
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.SmsResponse

class SmsListViewModel : RequestViewModel() {
    val pageSize = 10

    val unregSmsList = MutableLiveData<List<UnregSms>?>()

    override fun onRequestError(result: Data<*>, requestCode: Int) {
        super.onRequestError(result, requestCode)
    }

    override fun onRequestThrowable(e: Throwable, requestCode: Int) {
        super.onRequestThrowable(e, requestCode)
    }

    override fun onRequestSuccess(result: Data<*>, requestCode: Int) {
        super.onRequestSuccess(result, requestCode)
        val data = result.data
        // Only an SmsResponse updates the list, whatever the requestCode; its unregSmsList may be
        // null, which the nullable LiveData type allows.
        if (data is SmsResponse) {
            val response: SmsResponse = data
            val permissionError = response.smsPermissionError
            val unknownSmsList = response.unregSmsList
            unregSmsList.setLiveValue(unknownSmsList)
        }
    }
}
