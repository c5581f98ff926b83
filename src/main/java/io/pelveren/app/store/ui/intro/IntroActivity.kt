/*
 * Runs the startup screen: it checks connectivity, asks the server for service state and then
 * reacts to integer events that IntroViewModel posts to onPositionChanged. With no connected
 * network, a non-cancelable dialog offers only the exit listener. Otherwise the service state call
 * starts, and later events route to home, login, pairing or changed agreements, show dialogs,
 * check Play services, request permissions or close the task. onActivityResult turns returning
 * request codes back into events: 1002 with RESULT_OK becomes 103, 1001 becomes 102, and anything
 * else becomes 9999.
 */
package io.pelveren.app.store.ui.intro

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.databinding.LogoBaseBinding
import app.ui.dialog.DialogBuilder
import dialog.DialogCancelListener
import dialog.DialogClickListener
import intro.BatteryOptimizationListener
import intro.CloseActivityListener
import intro.ExitAppListener
import intro.IntroViewModel
import intro.ServiceStateCallback
import intro.TerminationConfirmListener
import intro.TerminationDismissListener
import intro.TerminationOpenHandler
import intro.VersionCheckHandler
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.android.core.net.retrofit.services.StateCheckService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.HomeActivity
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity
import io.pelveren.app.store.ui.login.LoginActivity
import io.pelveren.app.store.ui.pairing.PairingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.livedata.LiveDataActivity
import app.logging.Logger
import app.session.AppSession
import observer.ObserverWrapper
import service.ServiceFactory
import app.util.FlaggingListCallback
import app.util.NetworkMonitor
import app.util.PermissionRequester
import app.util.UnflaggedListCallback

class IntroActivity : LiveDataActivity<ViewDataBinding, IntroViewModel>() {

    /**
     * Without the renamed JVM getter, this property's getter would clash with the getViewModel()
     * override.
     */
    @get:JvmName("viewModelOrNull")
    val viewModel: IntroViewModel?
        get() = (binding as LogoBaseBinding).viewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int
        = R.layout.activity_intro

    override fun onBindingReady(binding: ViewDataBinding) {
        // The cast smart-casts the parameter, so the lines below can reach LogoBaseBinding
        // members.
        binding as LogoBaseBinding
        super.onBindingReady(binding)

        // The activity is the lifecycle owner, so these observers stop receiving values once it is
        // destroyed.
        binding.viewModel?.versionCheckResultLiveData?.observe(this@IntroActivity, ObserverWrapper(VersionCheckHandler(this@IntroActivity)))
        binding.viewModel?.errorMessageLiveData?.observe(this@IntroActivity, ObserverWrapper(TerminationOpenHandler(this@IntroActivity)))

        // A null value means there is no default network, and that is treated the same as a
        // network that is not connected.
        val activeNetworkInfo: NetworkInfo? = NetworkMonitor.connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            val listener = ExitAppListener(this)
            AlertDialog.Builder(this).apply {
                setMessage(getText(R.string.common_error_msg))
                setPositiveButton(getText(R.string.confirm), DialogClickListener(listener, 2))
                // The dialog cannot be dismissed, so the user can only take the positive exit
                // button.
                setCancelable(false)
                create().show()
            }
        } else {
            viewModel?.run {
                // The request runs on the io scheduler and its callbacks run on the main thread.
                // ServiceStateCallback is built with this view model and 0 for the success path or
                // 1 for the error path. The disposable is handed to the view model.
                addOptionalDisposable(ServiceFactory.create(StateCheckService::class.java).getServiceState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ServiceStateCallback(this, 0), ServiceStateCallback(this, 1)))
            }
        }
    }

    override fun onPositionChanged(pos: Int) {
        // Logs every event, including the codes that the empty else branch ignores.
        Logger.info("observe status : $pos")

        when (pos) {
            1000 -> navigateTo(HomeActivity::class.java)
            3001 -> navigateTo(LoginActivity::class.java)
            2000 -> navigateTo(PairingActivity::class.java)
            // Finishes this activity and every activity below it in the task.
            9999 -> finishAffinity()
            9001 -> {
                val listener = CloseActivityListener(this)
                DialogBuilder(this).run {
                    titleRes = R.string.common_error_msg_with_finish
                    setPositiveButtonOrDefault(listener = listener)
                    // The error dialog cannot be cancelled, so only the positive button's
                    // CloseActivityListener ends it.
                    setCancelable(false)
                    show()
                }
            }
            3002 -> {
                navigateTo(ChangedAgreementsActivity::class.java)
            }
            103 -> requestPermissions()
            // A user-resolvable Play services error shows a non-cancelable resolution dialog with
            // request code 1002, and its result comes back through onActivityResult. Success or an
            // unresolvable error goes on to the version check, which shows 2001/2002 or posts 103.
            102 -> {
                val api = GoogleApiAvailability.getInstance()
                val status = api.isGooglePlayServicesAvailable(application)
                if (status != ConnectionResult.SUCCESS && api.isUserResolvableError(status)) {
                    api.getErrorDialog(this@IntroActivity, status, 1002)?.run {
                        setCancelable(false)
                        show()
                    } ?: return
                } else {
                    // Hands the app info request for this device type to the view model, which
                    // subscribes to it.
                    viewModel?.let { it.subscribe(ServiceFactory.create(CommonService::class.java).getAppInfo(AppSession.deviceType)) }
                }
            }
            101 -> {
                val manager = NetworkMonitor.connectivityManager
                // Data saver is on while the active network is metered.
                val warning = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        && manager.isActiveNetworkMetered
                        && manager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
                // When data saver blocks background data, the settings button, the cancel button
                // and the cancel-by-back path each get their own listener. Otherwise the flow goes
                // on to requestForceUpdate.
                if (warning) {
                    val settingListener = BatteryOptimizationListener(this@IntroActivity)
                    val exitListener = TerminationConfirmListener(this@IntroActivity)
                    AlertDialog.Builder(this@IntroActivity).apply {
                        setMessage(getText(R.string.alert_data_saver))
                        setPositiveButton(getText(R.string.setting), DialogClickListener(settingListener, 2))
                        setNegativeButton(getText(R.string.cancel), DialogClickListener(exitListener, 0))
                        setOnCancelListener(
                                DialogCancelListener(TerminationDismissListener(this@IntroActivity)))
                        create().show()
                    }
                } else {
                    viewModel?.requestForceUpdate()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Accept, reject and notice all call autoLogin, so startup goes on whether or not any of the
     * six permissions is granted.
     */
    fun requestPermissions() {
        val requestCallback1: (List<String>) -> Unit = {
            viewModel?.autoLogin()
        }
        PermissionRequester.Builder(this).run {
            PermissionRequest(arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.READ_CONTACTS,
                    android.Manifest.permission.CALL_PHONE,
                    android.Manifest.permission.CAMERA)).apply {
                onAccept(callback = requestCallback1)
                rejectCallback = FlaggingListCallback(this) {
                    viewModel?.autoLogin()
                }
                noticeCallback = UnflaggedListCallback(true, this) {
                    viewModel?.autoLogin()
                }
            }
        }.request()
    }

    /**
     * Uses the clear-top and new-task flags, so the target starts in a fresh task state instead of
     * stacking on top of this screen.
     */
    fun navigateTo(target: Class<*>) {
        startActivityWithFlags(target,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    /**
     * Turns results into events. For example, request 1002 with RESULT_OK posts 103 and starts the
     * permission request, while RESULT_CANCELED posts 9999 and closes the task. Request 1001
     * always posts 102, which checks Play services again. Any other request code also posts 9999.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel?.postIntEvent(when (requestCode) {
            1001 -> 102
            1002 ->
                if (resultCode == Activity.RESULT_OK)
                    103 else 9999
            else -> 9999
        })
    }
}
// class IntroActivity
