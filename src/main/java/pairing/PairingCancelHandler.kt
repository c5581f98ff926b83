/*
 * Dialog button listener that navigates up through the pairing activity's nav controller, ignoring
 * the dialog and the button index.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.PairingActivity

internal class PairingCancelHandler(
  private val activity: PairingActivity
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    activity.getNavController().navigateUp()
  }
}
