/*
 * Handles a pick in the photo source dialog by asking the fragment's activity for the Android
 * permissions that option needs. Each option registers one handler for the granted outcome and
 * another for the denied outcome, both built around the fragment, and then starts the request.
 */
package io.pelveren.app.store.ui.pairing

import android.content.DialogInterface
import pairing.CameraCaptureHandler
import pairing.ProfileImagePickHandler
import pairing.ProfileListRefreshHandler
import pairing.ProfileListReloadHandler
import app.util.PermissionRequester

/**
 * Requests the permissions needed for the photo source chosen in the dialog.
 */
class ProfilePermissionListener(
    private val fragment: ProfileFragment
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Any index other than 0 or 1 does nothing.
        when (which) {
            0 -> {
                // If the fragment has no activity, for example while detached, no request is made
                // and the pick is dropped.
                fragment.activity?.let { activity ->
                    PermissionRequester.request(activity).permissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ).also {
                        it.onGranted(handler = ProfileImagePickHandler(fragment))
                        it.onDenied(handler = ProfileListReloadHandler(fragment))
                    }.start()
                }
            }
            // This option needs camera access as well as storage, and the granted handler runs
            // only when both are granted.
            1 -> {
                fragment.activity?.let { activity ->
                    PermissionRequester.request(activity).permissions(
                        "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"
                    ).also {
                        it.onGranted(handler = CameraCaptureHandler(fragment))
                        it.onDenied(handler = ProfileListRefreshHandler(fragment))
                    }.start()
                }
            }
        }
    }
}
