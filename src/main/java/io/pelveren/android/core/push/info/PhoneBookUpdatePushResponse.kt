/*
 * Holds a phone book update push: child and guardian IDs and a silent value.
 */
package io.pelveren.android.core.push.info

/**
 * 電話帳更新通知
 */
class PhoneBookUpdatePushResponse : PushResponse() {
    //  子供ID
    var childId: String? = null

    //  親ID
    var guardianId: String? = null

    var silent: String? = null
}
