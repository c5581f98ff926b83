package profiles

import app.util.ImagePicker
import io.pelveren.app.store.ui.profile.ProfileManagementActivity

/**
 * Activity twin of pairing.ProfileImagePickHandler: ignores the list and opens the image picker
 * (request code 0).
 */
internal class ProfileActivityImagePickHandler(
  private val activity: ProfileManagementActivity
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    activity.startActivityForResult(ImagePicker.PICK_IMAGE_INTENT, 0)
  }
}
