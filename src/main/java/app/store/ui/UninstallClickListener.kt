/*
 * Dialog callback that asks the server to mark an installed app as UNINSTALL through the
 * fragment's view model, passing the result to StatusUpdateConsumer with the value 3.
 */
package app.store.ui

import android.content.DialogInterface
import app.callbacks.EmptyAction
import app.network.ServiceFactory
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.ui.home.store.AppDetailFragment

internal class UninstallClickListener(
        private val info: StoreAppInfo,
        private val fragment: AppDetailFragment
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // An app that is not installed, or a fragment with no view model, makes the click do
        // nothing. Otherwise the subscription is kept in the view model's disposables.
        if (info.isInstalled()) {
            fragment.getViewModel()?.run {
                val appId = info.id
                val service = ServiceFactory.create(UserChildService::class.java)
                val observable = service.updateStoreAppStatus(appId, "UNINSTALL")
                addDisposable(requestSimple(observable)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(StatusUpdateConsumer(this, info, 3), EmptyAction.UNINSTALL_FAILED))
            }
        }
    }

}
