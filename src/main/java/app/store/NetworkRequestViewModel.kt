package app.store

import app.util.NetworkMonitor
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.exception.ApiException
import ja.k_2

abstract class NetworkRequestViewModel : DisposableViewModel() {

    /**
     * Only status 200 passes; a 404 throws ApiException(404, errorCode, errorMessage).
     */
    @Throws(ApiException::class)
    fun <T> checkStatus(data: Data<T>): Data<T> {
        return if (data.status == 200) {
            data
        } else {
            throw ApiException(
                data.status,
                data.errorCode,
                data.errorMessage
            )
        }
    }

    /**
     * Connectivity is read when this is called, not when the result is subscribed.
     */
    fun <T> gateOnNetwork(request: k_2<Data<T>>): k_2<Data<T>> {
        // No active network gives null here, which counts as not connected.
        val info = NetworkMonitor.connectivityManager.activeNetworkInfo
        val usable = k_2.f(info != null && info.isConnected)
            .k(gb.a_2.c)
        return xa.f_2(xa.h_2(usable, UsableCheckMapper), ResponseMapper(request))
            .k(gb.a_2.c)
            .h(la.a_2.a())
    }

    /**
     * Both consumers share requestId and differ only in their last argument, 0 or 1.
     */
    fun <T> subscribe(request: k_2<Data<T>>, requestId : Int = 0) {
        val observer = sa.d_2<Data<T>>(
            ResultConsumer(this, requestId, 0),
            ResultConsumer(this, requestId, 1)
        )
        gateOnNetwork(request).a(observer)
        // The observer joins disposables after the subscription has started.
        addOptionalDisposable(observer)
    }

    /**
     * RequestViewModel's override passes showErrors on to ErrorConsumer.
     */
    open fun <T> requestRx(request: k_2<Data<T>>, showErrors: Boolean = true): k_2<Data<T>> {
        return xa.h_2(gateOnNetwork(request), DataMapper(this, 0))
    }

    /**
     * These hooks do nothing here; subclasses override the outcomes they handle.
     */
    open fun onRequestSuccess(body: Data<*>, requestId: Int) {}

    open fun onRequestError(body: Data<*>, requestId: Int) {}

    open fun onRequestThrowable(t: Throwable, requestId: Int) {}

}
