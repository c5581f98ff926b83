package login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.session.AppSession
import app.util.ImagePicker
import io.pelveren.app.store.ui.login.SignUpFragment
import java.io.IOException

/**
 * Camera and storage granted: takes a picture into fragment.cameraImageUri (request code 1).
 */
class PermissionGrantedCallback(private val fragment: SignUpFragment) : (List<*>) -> Unit {
    override fun invoke(granted: List<*>) {
        val activity = fragment.activity ?: return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val camera = intent.resolveActivity(activity.packageManager) ?: return
        val file = try { ImagePicker.createImageFile(activity) } catch (e: IOException) { null } ?: return
        fragment.cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, "${AppSession.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.grantUriPermission(camera.packageName, fragment.cameraImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraImageUri)
        fragment.startActivityForResult(intent, 1)
    }
}
