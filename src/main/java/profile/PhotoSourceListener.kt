package profile

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.session.AppSession
import app.util.ImagePicker
import app.util.PermissionRequester
import io.pelveren.app.store.ui.setting.account.EditMemberInfoFragment
import java.io.IOException

/**
 * The photo source dialog of the member-info screen: 0 picks from the album (request 0), 1 takes
 * a picture into fragment.cameraImageUri (request 1). A denied permission shows the denied dialog.
 */
class PhotoSourceListener(val fragment: EditMemberInfoFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        val activity = fragment.activity ?: return
        when (which) {
            0 -> PermissionRequester.request(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(handler = { ImagePicker.pickImage(fragment, 0) })
                    .onDenied(handler = { fragment.showPermissionDeniedFragmentDialog() })
                    .start()
            1 -> PermissionRequester.request(activity).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(handler = { capture() })
                    .onDenied(handler = { fragment.showPermissionDeniedFragmentDialog() })
                    .start()
        }
    }

    private fun capture() {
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
