/*
 * Daily history entry for a conversation event, given by type, contact name and profile URL.
 */
package io.pelveren.android.core.model.noti.daily

class Conversation: History() {
    var type: String? = null
    var contactName: String? = null
    var profileUrl: String? = null
    override fun toString(): String {
        return "type ${this.type}, contactName ${this.contactName}, profileUrl ${this.profileUrl}"
    }
}
