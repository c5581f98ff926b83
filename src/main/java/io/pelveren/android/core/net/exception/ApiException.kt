/*
 * Base exception carrying a numeric error code plus an optional status and message; any field a
 * constructor leaves unset stays 0 or null.
 */
package io.pelveren.android.core.net.exception

open class ApiException : Exception {

    var errorCode: Int = 0
    /**
     * Only the three-argument constructor sets status.
     */
    var status:Int = 0
    var errorMessage: String? = null

    constructor(errorCode: Int): super() {
        this.errorCode = errorCode
    }

    constructor(errorCode: Int, errorMessage: String?): super() {
        this.errorCode = errorCode
        this.errorMessage = errorMessage
    }

    constructor(status: Int, errorCode: Int, errorMessage: String?): super() {
        this.errorCode = errorCode
        this.status = status
        this.errorMessage = errorMessage
    }
}
