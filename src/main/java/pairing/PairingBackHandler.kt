package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.PairingActivity

internal class PairingBackHandler(
  private val activity: PairingActivity
) : (DialogInterface, Int) -> Unit {

  /**
   * Dialog and button index are ignored; all work is left to the activity's navController.
   */
  override fun invoke(dialog: DialogInterface, which: Int) {
    activity.getNavController().navigateUp()
  }
}
