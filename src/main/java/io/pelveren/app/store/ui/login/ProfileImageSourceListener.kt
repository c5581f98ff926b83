/*
 * Turns a row chosen in the photo-source dialog into a runtime permission request for the sign-up
 * fragment. Row 1 asks for camera and storage, row 0 asks for storage only, and any other row does
 * nothing. Each branch sends the grant or denial to its own callback pair, and every callback is
 * bound to the fragment. If the fragment has no activity, the tap is dropped.
 */
package io.pelveren.app.store.ui.login

import android.Manifest
import android.content.DialogInterface
import login.PermissionDeniedCallback
import login.PermissionGrantedCallback
import login.StoragePermissionDeniedCallback
import login.StoragePermissionGrantedCallback
import app.util.PermissionRequester

/**
 * Implements Function2 so that an instance can be passed wherever the dialog expects a
 * (DialogInterface, Int) click lambda.
 */
class ProfileImageSourceListener(val fragment: SignUpFragment) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialogInterface: DialogInterface, position: Int) {
        when (position) {
            1 -> {
                val requestCode = SignUpFragment.PERMISSION_REQUEST_CODE
                // A detached fragment has no activity to request permissions from, so the branch
                // returns without asking.
                val context = fragment.activity ?: return

                val request = PermissionRequester.request(context)
                        .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                request.onGranted(callback = PermissionGrantedCallback(fragment))
                request.onDenied(callback = PermissionDeniedCallback(fragment))
                // Both callbacks are registered on the request before it is started.
                request.request()
            }
            0 -> {
                val requestCode = SignUpFragment.PERMISSION_REQUEST_CODE
                val context = fragment.activity ?: return

                val request = PermissionRequester.request(context)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                request.onGranted(callback = StoragePermissionGrantedCallback(fragment))
                request.onDenied(callback = StoragePermissionDeniedCallback(fragment))
                request.request()
            }
        }
    }
}
