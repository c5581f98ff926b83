/*
 * Response body holding a list of DailyHistory entries, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.DailyHistory

class DailyHistoryResponse {
    var dailyHistories: List<DailyHistory>? = null
}
