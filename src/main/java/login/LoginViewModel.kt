/*
 * Base view model for login flows. At construction it opens the app database and two preference
 * refs. It runs login requests as Rx Singles on the IO scheduler, and it wipes local state on
 * logout. login shows progress, maps the response through ResponseMapper and resets loading when
 * the request ends. It routes success and error to LoginResponseConsumer using codes 0 to 3.
 * onAutoLogin logs in with the session token of AppSession.user, posting event 3001 when there is
 * no user or no token. deleteAll and onInvalidLoginError clear stored data on an IO coroutine, so
 * both return before the clearing finishes.
 */
package login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.store.ResetLoadingAction
import app.store.ResponseMapper
import app.store.RequestViewModel
import storage.prefs.ChildPrefs
import event.Event
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.retrofit.services.UserService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import app.device.DeviceInfoProvider
import prefs.ObservableRef
import repository.AppRepository
import repository.BannerRepository
import repository.PhoneBookRepository
import repository.UnpairingRepository
import app.session.AppSession

open class LoginViewModelBase : RequestViewModel() {

    @JvmField
    val prefs: ObservableRef
    @JvmField
    val cacheRef: ObservableRef
    val userDao: UnpairingRepository
    val sessionDao: PhoneBookRepository
    val settingsDao: BannerRepository
    val appCacheDao: AppRepository

    val userLiveData: MutableLiveData<User> by lazy {
        MutableLiveData<User>()
    }

    /**
     * Returns the very same instance as userLiveData, so a value posted through either is seen by
     * observers of both.
     */
    val sessionLiveData: MutableLiveData<User> by lazy {
        userLiveData
    }

    init {
        val database = AppDataBase.getInstance(AppSession.application)
        prefs = ObservableRef(AppSession.application, 1)
        cacheRef = ObservableRef(AppSession.application, 0)
        userDao = UnpairingRepository(database.contactDao)
        sessionDao = PhoneBookRepository(database.phoneBookDao())
        settingsDao = BannerRepository(database.appDao)
        appCacheDao = AppRepository(database.historyDao)
    }

    /**
     * Works on the viewModel argument, not on this. subscribeOn and observeOn both use the IO
     * scheduler, so mapping and all consumers run off the main thread.
     */
    fun login(viewModel: LoginViewModelBase, single: Single<*>, onError: () -> Boolean = viewModel::onInvalidLoginError) {
        viewModel.showProgress(true)
        val scheduler = Schedulers.io()
        val disposable = single.subscribeOn(scheduler)
                .observeOn(scheduler)
                .map(ResponseMapper(viewModel))
                .doFinally(ResetLoadingAction(viewModel, 0))
                .doOnSuccess(LoginResponseConsumer(viewModel, 0))
                .doOnError(LoginResponseConsumer(viewModel, 1))
                .subscribe(LoginResponseConsumer(viewModel, 2), LoginResponseConsumer(viewModel, 3))
        viewModel.addDisposable(disposable)
    }

    fun onAutoLogin() {
        val user = AppSession.user
        // With no user, event 3001 is posted as an Event through intEventLive; with no token, the
        // same code is posted through postIntEvent.
        if (user == null) {
            CoroutineScope(Dispatchers.IO).launch {
                intEventLive.postValue(Event(3001))
            }
            return
        }
        Logger.info("세션 로그인")
        val sessionToken = user.sessionToken
        if (sessionToken == null) {
            CoroutineScope(Dispatchers.IO).launch {
                postIntEvent(3001)
            }
            return
        }
        // An empty but non-null token passes the null check yet triggers neither a login nor an
        // event.
        if (!TextUtils.isEmpty(sessionToken)) {
                // The request body is the device params plus sessionToken; the result of
                // handleResponse is what login subscribes to.
                login(this, handleResponse(userService.sessionLogin(DeviceInfoProvider.buildDeviceParams().apply { put("sessionToken", sessionToken) })))
        }
    }

    /**
     * Read from DeviceInfoProvider on every access.
     */
    private val userService: UserService
        get() = DeviceInfoProvider.userService

    /**
     * Clears both preference refs, then each repository's table, then the session user and child
     * id, all in order inside one IO coroutine.
     */
    fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch {
            prefs.clear()
            cacheRef.clear()
            userDao.deleteAll()
            sessionDao.dao.deleteAll()
            settingsDao.dao.deleteAll()
            appCacheDao.dao.deleteAll()

            AppSession.user = null

            // The child id becomes 0L and observers of childIdLiveData receive null.
            ChildPrefs.getInstance().childId = 0L
            AppSession.childIdLiveData.postValue(null)
        }
    }

    /**
     * Always returns true. Prefs are cleared before event 3001 is posted, so the receiver already
     * sees empty prefs.
     */
    fun onInvalidLoginError(): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            prefs.clear()

            postIntEvent(3001)
        }
        return true
    }
}
