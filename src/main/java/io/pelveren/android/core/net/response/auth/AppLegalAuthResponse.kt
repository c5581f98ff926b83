/*
 * Holds one nullable string, certNumber, which stays null until assigned.
 */
package io.pelveren.android.core.net.response.auth

class AppLegalAuthResponse {
    var certNumber: String? = null
}
