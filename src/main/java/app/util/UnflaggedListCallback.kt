/*
 * Forwards results while the shared request is unflagged, or always when disabled. Once flagged,
 * an enabled instance forwards nothing.
 */
package app.util

import app.permission.ResultListener
import app.util.PermissionRequester.Builder.PermissionRequest

class UnflaggedListCallback(private val enabled: Boolean,
                            private val target: PermissionRequest,
                            private val callback: ((List<String>) -> Unit)) : ResultListener {

    override fun onResult(result: List<String>) {
        if (!enabled || !target.flagged) callback(result)
    }
}
