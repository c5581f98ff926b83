/*
 * Handles a successful daily-history request by logging each history and its keys, and by feeding
 * a growing text log to textLiveData. RequestViewModel delivers results through the onRequest
 * overrides. logText keeps its text across items and across requests, so textLiveData always holds
 * every history seen so far.
 */
package app.ui.dailyhistory

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.store.RequestViewModel
import io.pelveren.android.core.model.DailyHistory
import io.pelveren.android.core.model.noti.daily.History
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.DailyHistoryResponse

class DailyHistoryViewModel : RequestViewModel() {

    var textLiveData : MutableLiveData<String> = MutableLiveData()
    private var logText : String? = ""

    override fun onRequestError(data: Data<*>, requestCode: Int) {
        super.onRequestError(data, requestCode)
    }

    override fun onRequestSuccess(data: Data<*>, requestCode: Int) {
        super.onRequestSuccess(data, requestCode)

        val response = data.data

        // Null responses and responses of any other type are ignored, and a null dailyHistories
        // list skips the loop.
        if(response != null && response is DailyHistoryResponse) {
            response.dailyHistories?.run {
                forEach { dailyHistroy ->
                    Logger.info("daily history $dailyHistroy")
                    Logger.info("daily history keys : ${dailyHistroy.keys}")
                    Logger.info("daily history child id : ${dailyHistroy.kiwiChildId}")


                    logText += "\n $dailyHistroy"
                    // setValue is only allowed on the main thread, so other threads use postValue;
                    // several posts made before the main thread runs deliver only the last text.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        textLiveData.value = logText
                    } else {
                        textLiveData.postValue(logText)
                    }

                    dailyHistroy.keys.forEach {
                        val type = DailyHistory.Type.from(it)
                        Logger.info("key $it type  : ${type?.name}")
                        val historyClass: History? = dailyHistroy.get(type)
                        Logger.info("historyClass : " + historyClass?.toString())
                    }//forEach
                }//forEach
            }//run

        }//data not null
    }
}
