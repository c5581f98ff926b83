/*
 * Child data extended with lists of guardians and buddies, each of which stays null until it is
 * set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.Buddy
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.model.Guardian

class ChildResponse : Child() {
    var guardians: List<Guardian>? = null
    var buddies: List<Buddy>? = null
}
