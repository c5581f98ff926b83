/*
 * Single response that bundles a child, a list of agreements and a list of schedules; each field
 * stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.Child
import io.pelveren.android.core.model.Schedule
import io.pelveren.android.core.net.info.Agreement

class CombinedInfoResponse : BaseResponse() {
    var child: Child? = null
    var agreements: List<Agreement>? = null
    var schedules: List<Schedule>? = null
}
