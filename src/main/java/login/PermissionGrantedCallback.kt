package login

import app.util.ImagePicker
import io.pelveren.app.store.ui.login.SignUpFragment

/**
 * Camera and storage granted: takes a picture into fragment.cameraImageUri (request code 1).
 */
class PermissionGrantedCallback(private val fragment: SignUpFragment) : (List<*>) -> Unit {
    override fun invoke(granted: List<*>) {
        ImagePicker.capture(fragment)?.let { fragment.cameraImageUri = it }
    }
}
