/*
 * On a successful school-news response, publishes the school name and a fresh observable copy of
 * the news list through LiveData. newsSource refers to the same LiveData object as newsLiveData,
 * so observers of either see the same updates.
 */
package app.ui.school

import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.store.RequestViewModel
import io.pelveren.android.core.model.noti.school.SchoolNews
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.SchoolNewsResponse

class SchoolNewsViewModel : RequestViewModel() {
    var schoolNameLiveData : MutableLiveData<String> = MutableLiveData()
    val newsLiveData : MutableLiveData<ObservableArrayList<SchoolNews>> = MutableLiveData()
    var newsSource : MutableLiveData<ObservableArrayList<SchoolNews>> = newsLiveData
    var newsSummary : String? = null

    var countLiveData : MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val emptyCallback: () -> Unit = NoOpCallback

    object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }


    /**
     * Assigned only in onRequestSuccess, so reading it before the first successful response
     * throws.
     */
    lateinit var schoolNewsData : MutableList<SchoolNews>

    override fun onRequestSuccess(data: Data<*>, requestCode: Int) {
        super.onRequestSuccess(data, requestCode)
        val response = data.data

        if(response != null && response is SchoolNewsResponse) {
            schoolNewsData = mutableListOf()
            Logger.info(response.school.toString())
            // A null school yields the text null. The name is pushed before the news loop, so
            // schoolNameLiveData never carries the news text appended afterwards.
            newsSummary = response.school?.name.toString()
            if (Looper.myLooper() == Looper.getMainLooper()) {
                schoolNameLiveData.value = newsSummary
            } else {
                schoolNameLiveData.postValue(newsSummary)
            }

            response.news?.run {
                forEach { news ->
                    Logger.info(news.toString())
                    newsSummary += "\n $news"
                    schoolNewsData.add(news)
                }//forEach
            }//run

            // Building a new list each time means observers receive a distinct instance rather
            // than a mutated one.
            val newsList = ObservableArrayList<SchoolNews>().apply {
                addAll(schoolNewsData)
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                newsLiveData.value = newsList
            } else {
                newsLiveData.postValue(newsList)
            }

        }//data 가 있을경우
    }

    /**
     * Errors leave all LiveData values unchanged.
     */
    override fun onRequestError(data: Data<*>, requestCode: Int) {
    }
}
