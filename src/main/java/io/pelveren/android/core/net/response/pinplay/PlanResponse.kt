/*
 * Extends BaseResponse with three Boolean flags, each false until something sets it.
 */
package io.pelveren.android.core.net.response.pinplay

import io.pelveren.android.core.net.response.BaseResponse

class PlanResponse : BaseResponse() {
    var uplusResult = false

    var uplusResult2 = false

    var pinplayResult = false
}
