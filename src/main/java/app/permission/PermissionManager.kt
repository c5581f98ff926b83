/*
 * Holds one shared semaphore permit and the per-request state that routes a permission fragment's
 * result to up to three listeners. The fragment calls callback, which passes the granted, denied
 * and rationale lists to dispatchResults. Each non-empty list, with nulls dropped, goes to its
 * listener if one is set.
 */
package app.permission

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore

object PermissionManager {
    /**
     * One permit; PermissionRequestRunnable releases it after adding the fragment.
     */
    val semaphore = Semaphore(1)

    class RequestState(activity: FragmentActivity) {
        // Weak, so this state does not keep the activity alive.
        val activityRef = WeakReference<FragmentActivity>(activity)
        var pendingPermissions: MutableList<String> = mutableListOf()
        var onGrantedListener: ResultListener? = null
        var onRationaleListener: ResultListener? = null
        var onDeniedListener: ResultListener? = null

        val callback: PermissionFragment.Callback = object : PermissionFragment.Callback {
            override fun onPermissionsResult(
                granted: List<String?>?,
                denied: List<String?>?,
                rationale: List<String?>?
            ) {
                dispatchResults(granted, denied, rationale)
            }
        }

        fun dispatchResults(
            granted: List<String?>?,
            denied: List<String?>?,
            rationale: List<String?>?
        ) {
            // Null or empty lists skip their listener; e.g. granted ["a", null] reaches
            // onGrantedListener as ["a"].
            if (granted != null && granted.isNotEmpty()) {
                onGrantedListener?.onResult(granted.filterNotNull())
            }
            if (denied != null && denied.isNotEmpty()) {
                onDeniedListener?.onResult(denied.filterNotNull())
            }
            if (rationale != null && rationale.isNotEmpty()) {
                onRationaleListener?.onResult(rationale.filterNotNull())
            }
        }
    }
}
