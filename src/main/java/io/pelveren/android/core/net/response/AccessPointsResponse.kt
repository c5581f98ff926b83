/*
 * Response body holding a list of access points, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.location.AccessPoint

class AccessPointsResponse : BaseResponse() {
    var kiwiAPs: List<AccessPoint>? = null
}
