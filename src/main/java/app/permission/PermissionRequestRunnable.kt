/*
 * Adds the launcher's permission fragment to the activity under the tag "KotlinPermission". The
 * commit runs at once, even after state is saved, and the shared semaphore permit is released
 * afterwards.
 */
package app.permission

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class PermissionRequestRunnable(val owner: PermissionLauncher) : Runnable {
    override fun run() {
        val activity: FragmentActivity = owner.activity
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction().add(owner.permissionRequest, "KotlinPermission").commitNowAllowingStateLoss()
        PermissionManager.semaphore.release()
    }
}
