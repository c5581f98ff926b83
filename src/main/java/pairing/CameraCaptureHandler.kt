/*
 * Starts the camera so it writes a photo into a new app file, and ignores the list it is invoked
 * with. It first checks that some app handles image capture, then creates the file and stores its
 * URI in the fragment's cameraUri. It adds that URI to the intent as the output and starts the
 * capture for a result with request code 1.
 */
package pairing

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.session.AppSession
import app.util.ImagePicker
import io.pelveren.app.store.ui.pairing.ProfileFragment
import java.io.File
import java.io.IOException

internal class CameraCaptureHandler(
  private val fragment: ProfileFragment
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    val requestCode = 1
    // launch camera
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // Nothing happens when no installed activity can handle image capture.
    takePictureIntent.resolveActivity(AppSession.application.packageManager)?.also { componentName ->
      // create image file if there is an app to handle the intent
      val photoFile: File? = try {
        ImagePicker.createImageFile(AppSession.application)
      } catch (ex: IOException) {
        null
      }
      photoFile?.also { file ->
        fragment.activity?.also { activity ->
          // get uri for the image file
          fragment.cameraUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a content URI from the app's FileProvider is used, because
            // handing file URIs to other apps fails on those versions.
            FileProvider.getUriForFile(
              activity, "${AppSession.packageName}.fileprovider", file
            )
          } else {
            Uri.fromFile(file)
          }

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            // The value 3 combines the read (1) and write (2) grant flags for the resolved camera
            // package.
            activity.grantUriPermission(componentName.packageName, fragment.cameraUri, 3)
          }

          // add uri to the intent
          takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraUri)

          // start activity for the uri result
          fragment.startActivityForResult(takePictureIntent, requestCode)
        }
      }
    }
  }
}
