/*
 * Runs Single requests that yield Data, first checking connectivity, then working on an io thread
 * and delivering on the main thread. subscribe keeps its observer in the inherited disposables, so
 * onCleared disposes it. requestRx hands the gated chain back for the caller to subscribe. The
 * open hooks do nothing here.
 */
package app.store

import app.util.NetworkMonitor
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.exception.ApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

abstract class NetworkRequestViewModel : DisposableViewModel() {

    /**
     * Only status 200 passes through unchanged. Any other status, for example 404, throws an
     * ApiException carrying that status, error code and message.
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
     * Connectivity is read once, when this method is called, not when the result is subscribed.
     * The request is subscribed only after UsableCheckMapper has mapped the flag without error.
     */
    fun <T> gateOnNetwork(request: Single<Data<T>>): Single<Data<T>> {
        val info = NetworkMonitor.connectivityManager.activeNetworkInfo
        val usable = Single.just(info != null && info.isConnected)
            .subscribeOn(Schedulers.io())
        return usable.map(UsableCheckMapper.INSTANCE).flatMap { request }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The first ResultConsumer, tagged 0, takes success and the second, tagged 1, takes errors.
     * Both receive requestId.
     */
    fun <T> subscribe(request: Single<Data<T>>, requestId : Int = 0) {
        val observer = ConsumerSingleObserver<Data<T>>(
            ResultConsumer(this, requestId, 0),
            ResultConsumer(this, requestId, 1)
        )
        gateOnNetwork(request).subscribe(observer)
        addOptionalDisposable(observer)
    }

    /**
     * Each result is mapped through DataMapper, and the cast restores the Data<T> type.
     */
    open fun <T> requestRx(request: Single<Data<T>>, showErrors: Boolean = true): Single<Data<T>> {
        @Suppress("UNCHECKED_CAST")
        return gateOnNetwork(request).map(DataMapper(this, 0)) as Single<Data<T>>
    }

    /**
     * Subclasses override these hooks; RequestViewModel uses them to turn progress off.
     */
    open fun onRequestSuccess(body: Data<*>, requestId: Int) {}

    open fun onRequestError(body: Data<*>, requestId: Int) {}

    open fun onRequestThrowable(t: Throwable, requestId: Int) {}

}
