/*
 * Daily history entry recording whether a setting of a given type is enabled for a user.
 */
package io.pelveren.android.core.model.noti.daily

class UtilitySetting: History() {
    var userId: String? = null
    var userName: String? = null
    var type: String? = null
    var enable: Boolean = false
    override fun toString(): String {
        return "userId ${this.userId}, userName ${this.userName}, type ${this.type}, enable ${this.enable}"
    }
}
