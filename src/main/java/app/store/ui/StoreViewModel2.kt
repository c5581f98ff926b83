/*
 * View model for the store screen. It exposes app info and update state as read-only LiveData
 * backed by mutable fields, and it owns app and banner repositories. Both repositories are built
 * on the same AppDataBase instance from AppSession.application. loadStoreInfo requests the store
 * info, hands the result to StoreInfoConsumer and errors to CallbackConsumer, and keeps the
 * subscription for disposal.
 */
package app.store.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.CallbackConsumer
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.retrofit.services.UserChildService
import network.ApiServices
import observer.StoreInfoConsumer
import repository.AppRepository
import repository.BannerRepository
import resource.ApiResource
import rx.IoSchedulers
import app.session.AppSession
import app.store.RequestViewModel

class StoreViewModel2 : RequestViewModel() {
    val mutableAppInfo = MutableLiveData<ApiResource<StoreAppInfo>>()
    val appInfo: LiveData<ApiResource<StoreAppInfo>> = mutableAppInfo

    val mutableUpdateState = MutableLiveData<ApiResource<StoreAppInfo>>()
    val updateState: LiveData<ApiResource<StoreAppInfo>> = mutableUpdateState

    @JvmField val appRepository: AppRepository
    @JvmField val bannerRepository: BannerRepository

    init {
        bannerRepository = BannerRepository(
                AppDataBase.getInstance(AppSession.application).appDao
        )
        appRepository = AppRepository(
                AppDataBase.getInstance(AppSession.application).historyDao
        )
    }

    /**
     * The request is built, subscribed and observed on the IO scheduler, so StoreInfoConsumer runs
     * off the main thread. The optional callback goes to CallbackConsumer together with the
     * constant 1.
     */
    fun loadStoreInfo(callback: (() -> Unit)?) {
        val observer = requestSimple(ApiServices.create(UserChildService::class.java).getStoreInfo())
                .subscribeOn(IoSchedulers.io)
                .unsubscribeOn(IoSchedulers.io)
                .observeOn(IoSchedulers.io) // the consumer writes the database; StoreRefreshAction goes back to Main itself
                .subscribe(StoreInfoConsumer(this), CallbackConsumer(callback, 1))
        // The disposable is held with the model's other subscriptions, so this request can be
        // disposed along with them.
        compositeDisposable.add(observer)
    }
}
