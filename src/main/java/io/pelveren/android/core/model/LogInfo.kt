/*
 * Log entry whose date string defaults to the formatted time, which itself defaults to creation
 * time.
 */
package io.pelveren.android.core.model

import app.util.DateFormats
import java.util.Date

/**
 * Model object log info
 */
class LogInfo(
    val log: String,
    val time: Long = System.currentTimeMillis(),
    val date: String = DateFormats.timeStampFormat.format(Date(time))
) {

    var id: Long = 0
}
