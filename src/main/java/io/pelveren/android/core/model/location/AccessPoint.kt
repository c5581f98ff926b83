/*
 * Holds one scanned access point record: type, MAC address and extra text, plus a timed position
 * fix.
 */
package io.pelveren.android.core.model.location

class AccessPoint {
    var type: String? = null
    var macAddr: String? = null
    var ext: String? = null

    var time: Long = 0
    /**
     * Coordinates start at the low ends of their ranges, -90 and -180, and accuracy at -1.
     */
    var latitude = -90.0
    var longitude = -180.0
    var accuracy = -1f
    var updated = false

    var localCreateTime: Long = 0

    enum class Type {
        NONE, NORMAL, KIWI, METRO, NORMAL2, MANUAL, SCHOOL, ERR_FAULT, CORRECT_ERR, LOCAL_AP
    }

}
