/*
 * Posts a PermissionRequestRunnable to the activity's UI thread when invoked, so the permission
 * fragment is added on that thread.
 */
package app.permission

import androidx.fragment.app.FragmentActivity

class PermissionLauncher(
    val permissionRequest: PermissionFragment,
    val activity: FragmentActivity,
    requestState: PermissionManager.RequestState,
    fragmentActivity: FragmentActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.runOnUiThread(PermissionRequestRunnable(this))
    }
}
