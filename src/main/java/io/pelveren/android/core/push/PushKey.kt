/*
 * Holds payload key names as string constants in a companion object. Callers read them as
 * PushKey.TIMESTAMP and similar, without creating an instance.
 */
package io.pelveren.android.core.push

class PushKey {
    companion object {
        val TIMESTAMP = "TIMESTAMP"
        val SEND_TIME = "SEND_TIME"
        val GUARDIAN_ID = "GUARDIAN_ID"
        val GUARDIAN_NAME = "GUARDIAN_NAME"
        val GUARDIAN_PROFILE_IMG = "GUARDIAN_PROFILE_IMG"
        val GUARDIAN_PHONE_NUMBER = "GUARDIAN_PHONE_NUMBER"
        val GUARDIAN_ORDERING = "GUARDIAN_ORDERING"
        val SCHEDULE_ID = "SCHEDULE_ID"
    }
}
