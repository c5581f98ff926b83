/*
 * Location sample that pairs an Android Location with its epoch-millisecond time. The builder
 * derives date from that time through DateFormats.timeStampFormat, so the two always describe the
 * same moment.
 */
package io.pelveren.android.core.model

import android.location.Location

import java.util.Date

import app.util.DateFormats

class AgentLocation constructor(
    val time: Long,
    val date: String,
    val location: Location
) {

    companion object {

        fun newBuilder(location: Location, time: Long): Builder {
            return Builder(location, time)
        }
    }

    class Builder constructor(
        private val location: Location,
        private val time: Long
    ) {
        fun build(): AgentLocation {
            return AgentLocation(
                time = time,
                date = DateFormats.timeStampFormat.format(Date(time)),
                location = location
            )
        }
    }
}
