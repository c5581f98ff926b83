/*
 * Extends BaseResponse with one nullable deviceId string, initially null.
 */
package io.pelveren.android.core.net.response.auth

import io.pelveren.android.core.net.response.BaseResponse

class CheckSignupResponse : BaseResponse() {
    var deviceId: String? = null
}
