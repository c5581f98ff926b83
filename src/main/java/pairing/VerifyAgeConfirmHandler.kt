/*
 * Confirm listener on the age verification screen that calls navigateUp on the fragment, ignoring
 * the dialog and the button index.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.VerifyAgeFragment

internal class VerifyAgeConfirmHandler(
  private val fragment: VerifyAgeFragment
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    // return from age verification
    fragment.navigateUp()
  }
}
