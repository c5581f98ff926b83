package app.permission

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2

class PermissionRequestRunnable(val owner: PermissionLauncher) : Runnable {
    override fun run() {
        val activity: FragmentActivity = owner.activity
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val ft0: a_2 = a_2(fragmentManager)
        ft0.h(0, owner.permissionRequest, "KotlinPermission", 1)
        ft0.g()
        // Frees PermissionManager's single permit once the fragment calls above have run.
        PermissionManager.semaphore.release()
    }
}
