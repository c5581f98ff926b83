package app.store

import android.os.Looper
import androidx.annotation.StringRes
import androidx.databinding.m_2
import androidx.lifecycle.r_2
import app.event.ApiResource
import app.repository.RoomRepository
import app.session.AppSession
import app.ui.text.TextSpec
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.error.ErrorHandler
import io.pelveren.app.store.R
import ja.k_2

open class RequestViewModel : ClickableViewModel() {

    val intEventSource by lazy(IntEventSourceInit::invoke)

    /**
     * Returns the same object as intEventSource, not a copy.
     */
    val intEventLive by lazy { intEventSource }

    val eventSource by lazy(EventSourceInit::invoke)

    /**
     * Same object as eventSource; both names share one instance.
     */
    val eventLive by lazy { eventSource }

    var progress: m_2<Boolean> = m_2(false)

    val dataSource by lazy(DataSourceInit::invoke)

    /**
     * Built eagerly at construction, unlike the lazy dataSource above.
     */
    val viewRepository = RoomRepository(AppDataBase.k.a(AppSession.application).u())


 /**
  * Null text posts nothing.
  */
 fun postMessageText(text: String?) {
        text?.also { postLiveValue(eventSource, TextSpec(it)) }
    }


    /**
     * Every outcome hook clears progress, which requestRx sets to true.
     */
    override fun onRequestError(body: Data<*>, requestId: Int) {
        progress.f(false)
        ErrorHandler.handle(body.errorCode, body.errorMessage, intEventSource)
    }


    /**
     * Any throwable posts the same message with argument 1, whatever requestId.
     */
    override fun onRequestThrowable(t: Throwable, requestId: Int) {
        progress.f(false)
        postMessageWithArg(
            R.string.common_error_msg_with_finish,
            1
        )
    }

    override fun onRequestSuccess(body: Data<*>, requestId: Int) {
        progress.f(false)
    }

    override fun <T> requestRx(request: k_2<Data<T>>, showErrors: Boolean): k_2<Data<T>> {
        // Progress turns on when the chain is built, before anything subscribes.
        progress.f(true)
        return super.requestRx(request, showErrors)
            .d(ErrorConsumer(showErrors,this))
            .c(ResetLoadingAction(this, 0))
    }
    /**
     * The inherited default makes showErrors true here.
     */
    fun <T> k_2<Data<T>>.requestSimple(): k_2<Data<T>> {
        return requestRx(this)
    }

    fun getString(@StringRes resId: Int): String {
        return AppSession.application.getString(resId)
    }

    fun showProgress(show: Boolean) {
        progress.f(show)
    }

    fun <T> setLiveValue(livedata: r_2<T>, value: T) {
        // Uses l() on the main looper and i() otherwise; a thread without a looper takes i().
        when (Looper.myLooper()) {
            Looper.getMainLooper() -> livedata.l(value)
            else -> livedata.i(value)
        }
    }

    /**
     * Each call wraps the value in a new ApiResource.
     */
    fun <T> postLiveValue(livedata: r_2<ApiResource<T>>, value: T) {
        when (Looper.myLooper()) {
            Looper.getMainLooper() -> livedata.l(ApiResource(value))
            else -> livedata.i(ApiResource(value))
        }
    }

     fun postIntEvent(value: Int) {
        // Always uses i(), whichever thread calls, unlike postLiveValue.
        intEventSource.i(ApiResource(value))
    }

    fun postMessageResource(@StringRes resId: Int) {
        postLiveValue(eventSource, TextSpec(resId))
    }

    fun postMessageWithArg(@StringRes resId: Int, arg: Int) {
        postLiveValue(eventSource, TextSpec(resId, arg))
    }
}
