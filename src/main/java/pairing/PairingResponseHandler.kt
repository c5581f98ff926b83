/*
 * Handles a successful pairing response. It saves the child id in ChildPrefs and then picks a
 * destination: age verification when legal authorization is needed, the profile screen otherwise.
 * Both bundles carry the child id as child_id. The two input fields are cleared after navigation
 * is requested.
 */
package pairing

import android.os.Bundle
import app.databinding.PairingBinding
import app.logging.Logger
import io.pelveren.app.store.R
import io.pelveren.android.core.net.response.PairingResponse
import io.pelveren.app.store.ui.pairing.PairingFragment
import storage.prefs.ChildPrefs

internal class PairingResponseHandler(
  private val fragment: PairingFragment,
  private val binding: PairingBinding
) : (PairingResponse) -> Unit {

  override fun invoke(response: PairingResponse) {
    // store the paired child id
    ChildPrefs.getInstance().childId = response.id

    if (response.needLegalAuth) {
      Logger.info("goLegalAuth id -> ${response.id}")

      // show age verification
      fragment.navigateWithArgs(R.id.action_pairing_to_verifyAge, Bundle().apply {
        // The age verification destination receives web_view_mode 1001 together with the child id.
        putInt("web_view_mode", 1001)
        putLong("child_id", response.id)
      })
    } else {
      Logger.info("goProfile id -> ${response.id}")

      // navigate to profile
      fragment.navigateWithArgs(R.id.action_pairing_to_profile, Bundle().apply {
        // set navigation source
        putInt("from", 1)

        // set child id
        putLong("child_id", response.id)
      })
    }
    // Both inputs are cleared in either branch, so a return to this screen shows empty fields.
    binding.editText.setText("")
    binding.inputEditText.setText("")
  }
}
