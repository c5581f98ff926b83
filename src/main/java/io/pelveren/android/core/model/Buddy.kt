/*
 * Contact with type constant 4 that adds registration and last-message times, a level, and photo
 * and call flags.
 */
package io.pelveren.android.core.model

class Buddy : BaseContact() {

    var registeredTime = 0L

    var lastMessageDate = 0L

    var level: String? = null

    var photo = false

    // 전화걸기 권한
    var callable = false

    companion object {
        val TYPE = 4
    }
}
