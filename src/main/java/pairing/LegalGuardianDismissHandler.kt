/*
 * Dismiss listener that calls navigateUp on the legal guardian authentication fragment, ignoring
 * the dismissed dialog it receives.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.ui.pairing.LegalGuardianAuthenticationFragment

internal class LegalGuardianDismissHandler(
  private val fragment: LegalGuardianAuthenticationFragment
) : (DialogInterface) -> Unit {

  override fun invoke(it: DialogInterface) {
    fragment.navigateUp()
  }
}
