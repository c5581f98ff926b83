/*
 * Ignores the list it receives and calls the fragment's onSubmit.
 */
package pairing

import io.pelveren.app.store.ui.pairing.ProfileFragment

internal class ProfileListReloadHandler(
  private val fragment: ProfileFragment
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    fragment.onSubmit()
  }
}
