/*
 * Wrapper holding a list of ChildResponse entries, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

class ChildrenResponse {
    var children: List<ChildResponse>? = null
}
