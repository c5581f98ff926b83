/*
 * Response carrying a single appToken string, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

class EmailAuthResponse {

    var appToken: String? = null
}
