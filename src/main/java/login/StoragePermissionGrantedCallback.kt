package login

import app.util.ImagePicker
import io.pelveren.app.store.ui.login.SignUpFragment

/**
 * Storage granted: picks an image from the gallery (request code 0).
 */
class StoragePermissionGrantedCallback(private val fragment: SignUpFragment) : (List<*>) -> Unit {
    override fun invoke(granted: List<*>) {
        ImagePicker.pickImage(fragment, 0)
    }
}
