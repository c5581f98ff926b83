/*
 * Marks the shared PermissionRequest as flagged before forwarding each result, which silences an
 * enabled UnflaggedListCallback on that same request.
 */
package app.util

import app.permission.ResultListener
import app.util.PermissionRequester.Builder.PermissionRequest

class FlaggingListCallback(private val target: PermissionRequest,
                           private val callback: ((List<String>) -> Unit)) : ResultListener {

    override fun onResult(result: List<String>) {
        target.flagged = true
        callback(result)
    }
}
