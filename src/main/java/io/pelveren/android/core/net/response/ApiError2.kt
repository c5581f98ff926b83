/*
 * Error payload with code, message and status; toString prints the three values on three separate
 * lines.
 */
package io.pelveren.android.core.net.response

class ApiError2 {
    var errorCode: Int = 0
    var errorMessage: String? = null
    var status: Int = 1

    override fun toString(): String {
        return buildString {
            append("errorCode : $errorCode\n")
            append("errorMessage : $errorMessage\n")
            append("status : $status")
        }
    }
}
