package profiles

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.session.AppSession
import app.util.ImagePicker
import io.pelveren.app.store.ui.profile.ProfileManagementActivity
import java.io.File
import java.io.IOException

/**
 * Activity twin of pairing.CameraCaptureHandler: the photo is written to originUri and comes back
 * under request code 1.
 */
internal class ProfileActivityCameraCaptureHandler(
  private val activity: ProfileManagementActivity
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    val requestCode = 1
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // Without an app to handle capture, nothing happens and originUri is left unchanged.
    takePictureIntent.resolveActivity(activity.packageManager)?.also { componentName ->
      val photoFile: File? = try {
        ImagePicker.createImageFile(activity)
      } catch (ex: IOException) {
        null
      }
      photoFile?.also { file ->
        activity.originUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          FileProvider.getUriForFile(activity, "${AppSession.packageName}.fileprovider", file)
        } else {
          Uri.fromFile(file)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
          activity.grantUriPermission(componentName.packageName, activity.originUri, 3)
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.originUri)
        activity.startActivityForResult(takePictureIntent, requestCode)
      }
    }
  }
}
