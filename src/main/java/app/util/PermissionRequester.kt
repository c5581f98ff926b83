package app.util

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionFragment
import app.permission.PermissionLauncher
import app.permission.PermissionManager
import app.permission.ResultListener

/**
 * One runtime-permission request: the names, a listener each for granted, denied and
 * rationale (resultListener) names, then start()/request()/execute() shows the system prompt
 * through a PermissionFragment. Builder(activity).PermissionRequest(names) is the same request with
 * onAccept, rejectCallback and noticeCallback.
 */
class PermissionRequester(val activity: FragmentActivity) {

    val state = PermissionManager.RequestState(activity)

    var resultListener: ResultListener?
        get() = state.onRationaleListener
        set(value) {
            state.onRationaleListener = value
        }

    fun permissions(vararg names: String) = apply { state.pendingPermissions = names.toMutableList() }

    fun withPermissions(vararg names: String) = permissions(*names)

    fun permission(name: String) = permissions(name)

    fun onGranted(handler: ((List<String>) -> Unit)? = null, callback: ((List<String>) -> Unit)? = handler) = apply {
        state.onGrantedListener = callback?.let { ListListener(it) }
    }

    fun onDenied(handler: ((List<String>) -> Unit)? = null, callback: ((List<String>) -> Unit)? = handler) = apply {
        state.onDeniedListener = callback?.let { ListListener(it) }
    }

    /**
     * One request at a time: the permit is taken here and given back once the fragment is added.
     */
    fun start() {
        val fragment = PermissionFragment()
        fragment.permissions = state.pendingPermissions
        fragment.callback = state.callback
        PermissionManager.semaphore.acquire()
        PermissionLauncher(fragment, activity, state, activity).invoke()
    }

    fun request() = start()

    fun execute() = start()

    class ListListener(private val callback: (List<String>) -> Unit) : ResultListener {
        override fun onResult(permissions: List<String>) = callback(permissions)
    }

    class Builder(val activity: FragmentActivity) {

        inner class PermissionRequest(val permissions: Array<String>) {
            /**
             * Set by FlaggingListCallback; UnflaggedListCallback then drops its result.
             */
            var flagged = false
            var acceptCallback: ResultListener? = null
            var rejectCallback: ResultListener? = null
            var noticeCallback: ResultListener? = null

            fun onAccept(callback: (List<String>) -> Unit) {
                acceptCallback = ListListener(callback)
            }

            fun request() {
                val requester = PermissionRequester(activity).permissions(*permissions)
                requester.state.onGrantedListener = acceptCallback
                requester.state.onDeniedListener = rejectCallback
                requester.state.onRationaleListener = noticeCallback
                requester.start()
            }
        }
    }

    companion object {
        @JvmStatic
        fun request(activity: FragmentActivity) = PermissionRequester(activity)

        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionRequester(activity)
    }
}
