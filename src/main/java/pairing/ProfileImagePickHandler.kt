/*
 * Ignores its list argument and calls ImagePicker.pickImage on the profile fragment with the
 * argument 0.
 */
package pairing

import app.util.ImagePicker
import io.pelveren.app.store.ui.pairing.ProfileFragment

internal class ProfileImagePickHandler(
  private val fragment: ProfileFragment
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    // pick an image file
    ImagePicker.pickImage(fragment, 0)
  }
}
