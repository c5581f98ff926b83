/*
 * Exposes three read-only nullable PlayStoreAppMonitoring values; the class never assigns them, so
 * only reflection can fill them.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.PlayStoreAppMonitoring

class PlayStoreWeeklyHistoryResponse {
    var todayHistory: PlayStoreAppMonitoring? = null
        private set

    var yesterdayHistory: PlayStoreAppMonitoring? = null
        private set

    var weeklyHistory: PlayStoreAppMonitoring? = null
        private set
}
