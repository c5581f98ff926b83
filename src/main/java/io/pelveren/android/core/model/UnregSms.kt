/*
 * Received SMS record whose fields can be read from outside but only set inside this class.
 */
package io.pelveren.android.core.model

class UnregSms {
    var childId: String? = null
        private set
    var senderNumber: String? = null
        private set
    var senderName: String? = null
        private set
    var receivedTime: Long? = null
        private set
    var message: String? = null
        private set

    /**
     * Fields that were never set print as null here.
     */
    override fun toString(): String {
        return "childId: $childId, senderNumber: $senderNumber, senderName: $senderName, receivedTime: $receivedTime" +
                " , message: $message"
    }
}
