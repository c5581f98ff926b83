package app.event

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ui.text.TextSpec

object EventBus {
    @JvmField
    val lazyLiveData: Lazy<MutableLiveData<ApiResource<TextSpec>>> = lazy { MutableLiveData<ApiResource<TextSpec>>() }

    @JvmStatic
    val liveData: MutableLiveData<ApiResource<TextSpec>>
        get() = lazyLiveData.value

    @JvmStatic
    fun post(resourceId: Int) {
        val livedata = liveData
        val text = TextSpec(resourceId)
        // setValue is only allowed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            livedata.setValue(ApiResource(text))
        } else {
            livedata.postValue(ApiResource(text))
        }
    }

    /** The names other callers post a message under; each one is post. */
    @JvmStatic
    fun showToast(resourceId: Int) = post(resourceId)

    @JvmStatic
    fun showMessage(resourceId: Int) = post(resourceId)

    @JvmStatic
    fun postMessage(resourceId: Int) = post(resourceId)

    @JvmStatic
    fun errorLiveData(): MutableLiveData<ApiResource<TextSpec>> = liveData

    /** The bus's LiveData, for the view models' event source. */
    @JvmStatic
    fun create(): MutableLiveData<ApiResource<TextSpec>> = liveData
}
