/*
 * Backs the store screens. It holds the detail texts and DetailState, reads and writes app status
 * rows through an AppRepository built on the database's storeAppInfoDao, and sends install
 * requests whose results go to StatusUpdateConsumer. Subscriptions are added through addDisposable
 * from RequestViewModel. legalAuthErrorHandler is reached through LegalAuthErrorHandlerRef.
 */
package app.store.ui

import androidx.databinding.ObservableField
import app.callbacks.ErrorConsumers
import app.repository.AppRepository
import app.request.RequestManager
import app.session.App
import app.store.RequestViewModel
import app.store.tasks.ResultHandler
import app.util.keymap.StringKeyMap
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.info.AppStatus
import io.pelveren.app.store.R

class StoreViewModel : RequestViewModel() {
    var detailState = DetailState()

    /**
     * Built when the view model is created, from the database instance obtained through the
     * application context.
     */
    @JvmField val appStatusRepository = AppRepository(AppDataBase.getInstance(App.app).storeAppInfoDao())

    /** The detail screen observes the app row through this name. */
    val appRepository: AppRepository get() = appStatusRepository

    val statusText = ObservableField<String>()
    val versionText = ObservableField<String>()
    val sizeText = ObservableField<String>()
    val dateText = ObservableField<String>()
    val ratingText = ObservableField<String>()
    val descriptionText = ObservableField<String>()


    /**
     * Only the exact string CHAT is replaced by the label_service text. null and any other name
     * come back unchanged; for example, chat in lower case stays chat.
     */
    fun localizeServiceName(serviceName: String?): String? {
        return if (serviceName == "CHAT") {
            App.app.getString(R.string.label_service)
        } else {
            serviceName
        }
    }

    /**
     * With no cert, INSTALL is sent without parameters and its consumer is tagged 1. With a cert,
     * certNumber goes in a StringKeyMap, the request is subscribed on io, and the consumer is
     * tagged 2. Both paths deliver results on io, not on the main thread.
     */
    fun installApp(info: StoreAppInfo, cert: String?) {
        if (cert == null) {
            val appId = info.id
            val observable = RequestManager.userChildService
                .updateStoreAppStatus(appId, "INSTALL")
            val disposable = requestSimple(observable)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(StatusUpdateConsumer(this, info, 1), ResultHandler.LOG_ERROR_CHECKED)
            addDisposable(disposable)
        } else {
            val appId = info.id
            val userChidService = RequestManager.userChildService
            val params = StringKeyMap().apply {
                addEntry("certNumber", cert)
            }
            val disposable = requestSimple(userChidService.updateStoreAppStatus(appId, "INSTALL", params))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(StatusUpdateConsumer(this, info, 2), ErrorConsumers.INSTALL_FAILED)
            addDisposable(disposable)
        }
    }

    /**
     * Consumes only code 404601, posting int event 1001. Returning false for any other code leaves
     * the error to the caller.
     */
    fun legalAuthErrorHandler(code: Int, error: String): Boolean {
        if (code == 404601) {
            postIntEvent(1001)
            return true
        } else {
            return false
        }
    }

    /**
     * An existing appStatus is changed in place, so info itself also carries the new status.
     * Otherwise a new AppStatus is filled from appVersion with the current time. If appVersion is
     * also null, the new AppStatus reaches updateStatus with none of its fields set.
     */
    fun updateAppStatus(info: StoreAppInfo, status: String) {
        val appStatusDao = appStatusRepository.appStatusDao
        val appStatus = info.appStatus?.apply {
            this.status = status
        } ?: AppStatus().apply {
            info.appVersion?.let {
                appId = it.appId
                this.status = status
                versionCode = it.versionCode
                versionName = it.versionName
                updatedTime = System.currentTimeMillis()
            }
        }
        appStatusDao.updateStatus(info.id, appStatus)
    }
}
