/*
 * Holds one nullable status string; the class itself defines no allowed values.
 */
package io.pelveren.android.core.net.response.auth

class LegalAuthStatusResponse {
    var legalAuthStatus: String? = null
}
