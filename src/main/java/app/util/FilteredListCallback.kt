/*
 * Forwards a permission result only when filtering is off or the result matches the request
 * exactly.
 */
package app.util

import app.permission.ResultListener
import app.util.PermissionRequester.Builder.PermissionRequest

class FilteredListCallback(private val enabled: Boolean,
                           private val options: PermissionRequest,
                           private val callback: ((List<String>) -> Unit)) : ResultListener {

    override fun onResult(result: List<String>) {
        // The result must be the same size and contain every requested entry, in any order. For
        // example, a request for A and B passes a result of B, A, but drops a result of A alone.
        val expected = options.permissions.size == result.size &&
                options.permissions.all(result::contains)
        if (!enabled || expected) callback(result)
    }
}
