/*
 * A shared yyyy-MM-dd HH:mm:ss timestamp formatter and a default count of one.
 */
package app.util

import java.text.SimpleDateFormat

object DateFormats {
    init {
        SimpleDateFormat("MM.dd a hh:mm")
        SimpleDateFormat("hhmm")
    }

    @JvmField
    val timeStampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    const val defaultCount = 1
}
