package profile

import android.Manifest
import android.content.DialogInterface
import app.util.ImagePicker
import app.util.PermissionRequester
import io.pelveren.app.store.ui.setting.account.EditMemberInfoFragment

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
        ImagePicker.capture(fragment)?.let { fragment.cameraImageUri = it }
    }
}
