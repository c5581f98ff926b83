/*
 * Holds a capacity value and its update time, both defaulting to zero.
 */
package io.pelveren.android.core.net.info

class BatteryInfo {
    var capacity = 0
    var updateDatetime: Long = 0
}
