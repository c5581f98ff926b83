/*
 * Shows one store app and runs its install, update and remove actions. Binding starts a request
 * for the app's info by id and observes its stored row. The actions read appInfo and report
 * outcomes as integer codes, which onPositionChanged turns into dialogs or into the legal-auth
 * screen. That screen's result comes back through onActivityResult and leads to an install.
 */
package io.pelveren.app.store.ui.home.store

import android.app.Activity
import android.content.Intent
import app.App
import app.databinding.AppDetailBinding
import app.ui.dialog.DialogBuilder
import function.ErrorAction
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.store.legal.StoreLegalAuthActivity
import app.livedata.LiveDataFragment
import app.logging.Logger
import app.monitoring.BindingObserver
import app.scheduling.EventDispatcher
import app.store.ui.LegalAuthErrorHandlerRef
import store.LegalAuthSuccessHandler
import app.store.ui.StoreViewModel
import app.store.ui.UninstallClickListener
import app.store.ui.UpdateClickListener
import app.store.tasks.TaskDispatcher
import tasks.TaskErrorAction
import util.ServiceFactory
import app.store.DataMapper
import app.store.ResetLoadingAction

class AppDetailFragment : LiveDataFragment<AppDetailBinding, StoreViewModel>() {

    /**
     * Every action that reads this field does nothing while it is null.
     */
    var appInfo: StoreAppInfo? = null

    /**
     * Apps that are not installed go through a version check, then an optional legal-auth request,
     * then the install. Installed apps get the remove dialog instead.
     */
    val installAction: () -> Unit? = {
        appInfo?.let {
            if (it.isNotInstalled()) {
                getViewModel()?.run {
                    // For example, supportMinVersionCode 120 with the child's launcher version 115
                    // posts 2001, which onPositionChanged shows as the unsupported-version dialog.
                    if (it.supportMinVersionCode > App.currentChild.launcherVersionCode) {
                        postIntEvent(2001)
                    } else if (it.needLegalAuth) {
                        // The auth response is mapped by DataMapper, and errors are sent to the
                        // legal-auth error handler through the event dispatcher. Loading is reset
                        // when the request ends, and again on success, before
                        // LegalAuthSuccessHandler takes the result on an IO thread. The disposable
                        // is added to the view model.
                        val request = ServiceFactory.createService(UserChildService::class.java)
                                .getStoreAppLegalAuth(it.id)
                        val onErrorHandle = LegalAuthErrorHandlerRef(this)
                        val handled = networkScheduler(request)
                                .map(DataMapper(this, 1))
                                .doOnError(EventDispatcher(this, onErrorHandle))
                        val progressAction = ResetLoadingAction(this, 1)
                        handled.doFinally(progressAction)
                                .doOnSuccess(ResetLoadingAction(this, 2))
                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(LegalAuthSuccessHandler(this, it, 0), ErrorAction.DEFAULT)
                                .let { disposable -> addDisposable(disposable) }
                    } else {
                        installApp(it, null)
                    }
                    // This makes the run block evaluate to Unit in every branch.
                    Unit
                }
            } else {
                showRemoveDialog(this, it)
            }
        }
    }

    /**
     * Asks the user to confirm, and only the positive button runs UpdateClickListener. It does
     * nothing while the fragment has no activity.
     */
    val updateAction: () -> Unit = {
        activity?.let {
            val listener = UpdateClickListener(this)
            val dialog = DialogBuilder(it)
            dialog.setMessage(R.string.dialog_message_update_store_app)
            dialog.setPositiveButton(listener = listener)
            dialog.setNegativeButton()
            dialog.show().show()
        }
    }

    val removeAction: () -> Unit? = {
        appInfo?.let {
            AppDetailFragment.showRemoveDialog(this, it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_app_detail

    override fun getViewModel(): StoreViewModel? = binding.mListModel

    override fun onBindingReady(binding: AppDetailBinding, firstBind: Boolean) {
        super.onBindingReady(binding, firstBind)
        Logger.info("onBinding")
        binding.setDetailState(getViewModel()?.detailState)

        // Bundle.getInt gives 0 when the key is missing, so id is null only when the fragment has
        // no arguments at all.
        val id = arguments?.getInt("app_id")
        Logger.info("id : $id")
        if (id != null) {
            Logger.info("register appData")
            // The stored row for this id is observed against the fragment's lifecycle, so the view
            // updates whenever the store writes it.
            getViewModel()?.appRepository?.dao?.observeApp(id)?.observe(this, BindingObserver(this))
            Logger.info("viewModel getAppInfo")
            // The app-info request is prepared by the view model, its result goes to
            // TaskDispatcher on an IO thread, and the view model holds the subscription.
            getViewModel()?.let { vm ->
                vm.addDisposable(vm.prepareRequest(ServiceFactory.createService(UserChildService::class.java)
                        .getStoreAppInfo(id))
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(TaskDispatcher(vm), TaskErrorAction.DEFAULT))
            }
        }
        binding.setDetailFragment(this)

    }

    /**
     * Codes not matched here are ignored. Code 1001 opens the legal-auth screen with this
     * fragment's arguments and request code 0.
     */
    override fun onPositionChanged(code: Int) {
        when (code) {
            2001 -> {
                activity?.let {
                    val supportMessage = App.app.getString(
                            R.string.error_message_not_supported_app_version,
                            App.currentChild.name)
                    DialogBuilder(it).apply {
                        setTitle(supportMessage)
                        setPositiveButton()
                        show()
                    }
                }
            }
            400607, 404601 -> {
                activity?.let {
                    DialogBuilder(it).apply {
                        setMessage(R.string.dialog_message_cert_invalid_30min)
                        setPositiveButton()
                        show()
                    }
                }
            }
            1001 -> {
                arguments?.let {
                    val activityIntent = Intent(context, StoreLegalAuthActivity::class.java).putExtras(it)
                    startActivityForResult(activityIntent, 0)
                }
            }
        }
    }

    /**
     * On RESULT_OK the app is installed with the returned code, which may be null, and nothing
     * happens while appInfo is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val code: String? = data?.getStringExtra("code")
                appInfo?.let {
                    getViewModel()?.installApp(it, code)
                }
            }
            Activity.RESULT_CANCELED -> {
                Logger.info("canceled")
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The dialog is shown only while the fragment has an activity, and only its positive
         * button runs UninstallClickListener.
         */
        @JvmStatic fun showRemoveDialog(fragment: AppDetailFragment, appInfo: StoreAppInfo) {
            fragment.activity?.let {
                val appName = appInfo.name
                val listener = UninstallClickListener(appInfo, fragment)
                DialogBuilder(it).apply {
                    setTitle(App.app.getString(R.string.dialog_remove_app, appName))
                    setPositiveButton(R.string.remove, listener)
                    setNegativeButton()
                    show()
                }
            }
        }
    }
}
