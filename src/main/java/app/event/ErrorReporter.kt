/*
 * Publishes integer error codes as ApiResource events through one LiveData, which is exposed
 * read-only as errorCodes. report wraps each code in a new ApiResource, so every report is a
 * separate, unhandled event.
 */
package app.event

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ErrorReporter {
  @JvmField
  val mutableData: MutableLiveData<ApiResource<Int>> = MutableLiveData()
  @JvmField
  val errorCodes: LiveData<ApiResource<Int>> = mutableData

  init {
    MutableLiveData<Any?>()
    MutableLiveData<Any?>()
  }

  @JvmStatic
  fun report(errorCode: Int) {
    val livedata = mutableData
    // setValue is only allowed on the main thread
    if (Looper.myLooper() == Looper.getMainLooper()) {
      livedata.setValue(ApiResource(errorCode))
    } else {
      livedata.postValue(ApiResource(errorCode))
    }
  }
}
