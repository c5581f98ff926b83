/*
 * Dialog button listener that moves from the profile screen to pairing with the
 * action_profile_to_pairing navigation action, ignoring its arguments.
 */
package pairing

import android.content.DialogInterface
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.pairing.ProfileFragment

internal class ProfileToPairingHandler(
  private val fragment: ProfileFragment
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    // navigate to PairingFragment
    fragment.navigateTo(R.id.action_profile_to_pairing)
  }
}
