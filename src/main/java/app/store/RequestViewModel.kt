/*
 * Adds to NetworkRequestViewModel a progress flag for data binding, message and integer events
 * sent on LiveData, and the app's Room repositories. requestRx turns progress on and attaches
 * error and success handlers, while the onRequest hooks turn it off. Messages go through
 * postLiveValue, which picks setValue or postValue by the calling thread.
 */
package app.store

import android.os.Looper
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.event.ApiResource
import repository.RoomRepository
import app.session.AppSession
import app.ui.text.TextSpec
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.error.ErrorHandler
import io.pelveren.app.store.R
import io.reactivex.Single

open class RequestViewModel : ClickableViewModel() {

    /**
     * Created on first read; intEventLive returns this same object.
     */
    val intEventSource by lazy(IntEventSourceInit::invoke)

    val intEventLive by lazy { intEventSource }

    /**
     * eventLive returns this same object, taken from EventSourceInit on first read.
     */
    val eventSource by lazy(EventSourceInit::invoke)

    val eventLive by lazy { eventSource }

    /**
     * Set true when requestRx is called and false by the onRequest hooks, or by showProgress.
     */
    var progress: ObservableField<Boolean> = ObservableField(false)

    /**
     * The ContactRepository is built only on first read.
     */
    val dataSource by lazy(DataSourceInit::invoke)

    /**
     * Unlike dataSource, this is built when the view model is constructed, so
     * AppSession.application must already be set.
     */
    val viewRepository = RoomRepository(AppDataBase.getInstance(AppSession.application).userDao())


 /**
  * A null text posts nothing.
  */
 fun postMessageText(text: String?) {
        text?.also { postLiveValue(eventSource, TextSpec(it)) }
    }


    /**
     * The error code and message are handed to ErrorHandler together with intEventSource, so it
     * can post integer events there.
     */
    override fun onRequestError(body: Data<*>, requestId: Int) {
        progress.set(false)
        ErrorHandler.handle(body.errorCode, body.errorMessage, intEventSource)
    }


    /**
     * The throwable itself is not shown; a fixed string resource is posted with the argument 1.
     */
    override fun onRequestThrowable(t: Throwable, requestId: Int) {
        progress.set(false)
        postMessageWithArg(
            R.string.common_error_msg_with_finish,
            1
        )
    }

    override fun onRequestSuccess(body: Data<*>, requestId: Int) {
        progress.set(false)
    }

    /**
     * Progress turns on when this method is called, not at subscription. A call without showErrors
     * gets the base default of true.
     */
    override fun <T> requestRx(request: Single<Data<T>>, showErrors: Boolean): Single<Data<T>> {
        progress.set(true)
        return super.requestRx(request, showErrors)
            .doOnError(ErrorConsumer(showErrors,this))
            .doOnSuccess(ResetLoadingAction(this, 0))
    }
    /**
     * Always uses the default showErrors of true.
     */
    fun <T> Single<Data<T>>.requestSimple(): Single<Data<T>> {
        return requestRx(this)
    }

    /** The same request, called with the request as its argument (the store screens call it so). */
    @JvmName("requestSimpleOf")
    fun <T> requestSimple(request: Single<Data<T>>): Single<Data<T>> = request.requestSimple()

    fun getString(@StringRes resId: Int): String {
        return AppSession.application.getString(resId)
    }

    fun showProgress(show: Boolean) {
        progress.set(show)
    }

    fun <T> setLiveValue(livedata: MutableLiveData<T>, value: T) {
        // Uses setValue on the main looper and postValue otherwise; a thread without a looper posts.
        when (Looper.myLooper()) {
            Looper.getMainLooper() -> livedata.setValue(value)
            else -> livedata.postValue(value)
        }
    }

    /**
     * Same thread rule as setLiveValue, but the value is wrapped in ApiResource. Like any
     * postValue, several posts made before the main thread runs deliver only the last.
     */
    fun <T> postLiveValue(livedata: MutableLiveData<ApiResource<T>>, value: T) {
        when (Looper.myLooper()) {
            Looper.getMainLooper() -> livedata.setValue(ApiResource(value))
            else -> livedata.postValue(ApiResource(value))
        }
    }

     fun postIntEvent(value: Int) {
        // Always uses postValue, whichever thread calls, unlike postLiveValue.
        intEventSource.postValue(ApiResource(value))
    }

    fun postMessageResource(@StringRes resId: Int) {
        postLiveValue(eventSource, TextSpec(resId))
    }

    fun postMessageWithArg(@StringRes resId: Int, arg: Int) {
        postLiveValue(eventSource, TextSpec(resId, arg))
    }

    fun postMessage(text: String?) = postMessageText(text)

    fun sendEvent(value: Int) = postIntEvent(value)

    fun setProgress(show: Boolean) = showProgress(show)

    /**
     * Without the JvmName, this extension and the member setLiveValue(livedata, value) would share
     * one JVM signature.
     */
    @JvmName("setLiveValueExt")
    fun <T> MutableLiveData<T>.setLiveValue(value: T) = setLiveValue(this, value)

    /**
     * These forwarders pass their request on unchanged. Only createRequest passes showErrors;
     * networkScheduler skips progress and DataMapper.
     */
    fun <T> requestRxWithDefaults(request: Single<Data<T>>) = requestRx(request)

    fun <T> createRequest(request: Single<Data<T>>, showErrors: Boolean) = requestRx(request, showErrors)

    fun <T> prepareRequest(request: Single<Data<T>>) = requestRx(request)

    fun <T> handleResponse(request: Single<Data<T>>) = requestRx(request)

    fun <T> networkScheduler(request: Single<Data<T>>) = gateOnNetwork(request)

    fun <T> subscribeWithDefaults(request: Single<Data<T>>) = subscribe(request)
}

/**
 * The same call as the member, for callers that import it as app.store.requestRxWithDefaults.
 */
fun <T> RequestViewModel.requestRxWithDefaults(request: Single<Data<T>>) = requestRx(request)
