/*
 * Confirm listener that only calls navigateUp on the legal guardian authentication fragment; the
 * dialog and the button index are ignored.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.LegalGuardianAuthenticationFragment

internal class LegalGuardianConfirmHandler(
  private val fragment: LegalGuardianAuthenticationFragment
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    fragment.navigateUp()
  }
}
