/*
 * Dialog button listener that calls navigateUp on the legal guardian authentication fragment,
 * ignoring the dialog and the button index.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.LegalGuardianAuthenticationFragment

internal class LegalGuardianCancelHandler(
  private val fragment: LegalGuardianAuthenticationFragment
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    fragment.navigateUp()
  }
}
