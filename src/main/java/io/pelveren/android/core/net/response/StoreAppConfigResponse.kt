/*
 * Holds an Int id, a nullable String and a Long, defaulting to 0, null and 0.
 */
package io.pelveren.android.core.net.response

class StoreAppConfigResponse {
    var appId = 0

    var type: String? = null

    var configurationBits: Long = 0
}
