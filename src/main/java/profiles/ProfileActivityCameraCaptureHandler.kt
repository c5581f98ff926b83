package profiles

import app.util.ImagePicker
import io.pelveren.app.store.ui.profile.ProfileManagementActivity

/**
 * Activity twin of pairing.CameraCaptureHandler: the photo is written to originUri and comes back
 * under request code 1.
 */
internal class ProfileActivityCameraCaptureHandler(
  private val activity: ProfileManagementActivity
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    // Without a camera or an image file, nothing happens and originUri is left unchanged.
    ImagePicker.capture(activity)?.let { activity.originUri = it }
  }
}
