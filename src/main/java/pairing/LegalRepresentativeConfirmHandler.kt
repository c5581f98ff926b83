/*
 * Confirm listener that calls navigateUp on the legal representative authentication fragment; the
 * dialog and the button index are ignored.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.LegalRepresentativeAuthenticationFragment

internal class LegalRepresentativeConfirmHandler(
  private val fragment: LegalRepresentativeAuthenticationFragment
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    fragment.navigateUp()
  }
}
