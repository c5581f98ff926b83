package io.pelveren.android.core.model

import java.util.Date

class PlayStoreAppMonitoring {

    var datetime: Long? = 0L
    /**
     * A null value is returned as null. Only zero is replaced, with a fresh time on every read.
     */
    var collectedTime: Long? = 0L
        get() {
            // An unset (zero) time falls back to the current time
            if (field == 0L) {
                return Date().time
            }
            return field
        }
    var totalUsedTime: Long? = 0L
    var playStoreAppHistory: List<PlayStoreAppUsage>? = null
}
