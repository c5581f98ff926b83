/*
 * Holds one nullable page string, which stays null until assigned.
 */
package io.pelveren.android.core.net.response.auth

class KcpAuthPageResponse {
    var page: String? = null
}
