/*
 * Dialog callback that sends an UPDATE status request for the fragment's app through its view
 * model and hands the result to StatusUpdateConsumer with the value 4.
 */
package app.store.ui

import android.content.DialogInterface
import app.errors.ErrorAction
import app.network.ServiceFactory
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.ui.home.store.AppDetailFragment

internal class UpdateClickListener(private val fragment: AppDetailFragment) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.getViewModel()?.run {
            // appInfo is read when the button is clicked, not when the listener is built. A null
            // app, an app that is not installed, or a missing view model skips the request.
            val info = fragment.appInfo ?: return
            if (info.isInstalled()) {
                val appId = info.id
                val service = ServiceFactory.create(UserChildService::class.java)
                val observable = service.updateStoreAppStatus(appId, "UPDATE")
                addDisposable(requestSimple(observable)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(StatusUpdateConsumer(this, info, 4), ErrorAction.UPDATE_FAILED))
            }
        }
    }

}
