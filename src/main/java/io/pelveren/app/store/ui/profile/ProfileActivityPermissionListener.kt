/*
 * Handles a pick in the photo source dialog for the profile management screen by asking for the
 * permissions that option needs. Option 0 requests storage write access and option 1 requests
 * camera plus storage access. Each option registers a granted and a denied handler built around
 * the activity and then starts the request.
 */
package io.pelveren.app.store.ui.profile

import android.content.DialogInterface
import profiles.ProfileActivityCameraCaptureHandler
import profiles.ProfileActivityImagePickHandler
import profiles.ProfileActivityRefreshHandler
import profiles.ProfileActivityReloadHandler
import app.util.PermissionRequester

/**
 * Requests the permissions needed for the photo source chosen in the dialog.
 */
class ProfileActivityPermissionListener(
    private val activity: ProfileManagementActivity
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Any index other than 0 or 1 does nothing.
        when (which) {
            0 -> {
                PermissionRequester.request(activity).permissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ).also {
                    it.onGranted(handler = ProfileActivityImagePickHandler(activity))
                    it.onDenied(handler = ProfileActivityReloadHandler(activity))
                }.start()
            }
            // The granted handler runs only when both camera and storage permissions are granted.
            1 -> {
                PermissionRequester.request(activity).permissions(
                    "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"
                ).also {
                    it.onGranted(handler = ProfileActivityCameraCaptureHandler(activity))
                    it.onDenied(handler = ProfileActivityRefreshHandler(activity))
                }.start()
            }
        }
    }
}
