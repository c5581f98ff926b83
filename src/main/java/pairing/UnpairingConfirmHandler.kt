/*
 * Confirm listener for unpairing. If the activity's binding has a view model, it shows progress
 * and subscribes to the unpairing request; with no view model, nothing happens.
 */
package pairing

import android.content.DialogInterface
import app.network.ServiceFactory
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.ui.pairing.UnpairingActivity

internal class UnpairingConfirmHandler(
  private val activity: UnpairingActivity
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    activity.binding.viewModel?.apply {
      showProgress(true)

      // request unpairing
      subscribe(ServiceFactory.create(UserChildService::class.java).unpairing())
    }
  }
}
