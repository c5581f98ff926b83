/*
 * Receives one group of permission names from dispatchResults.
 */
package app.permission

interface ResultListener {
    fun onResult(permissions: List<String>)
}
