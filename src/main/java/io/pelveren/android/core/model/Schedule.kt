/*
 * A child's recurring schedule: start and end times on the listed days, an optional safe zone, and
 * school or data-block mode flags.
 */
package io.pelveren.android.core.model

import java.util.Date

class Schedule {

    var _id: Int = 0
    var id: String? = null
    var name: String? = null
    var startTime: Int = 0
    var endTime: Int = 0
    var dayOfWeek: List<String>? = null
    var safeZoneId: String? = null
    var safeZoneName: String? = null
    var schoolMode: Boolean = false
    var dataBlockMode: Boolean = false
    var lastUpdated: Date? = null
    var childId: String? = null
}
