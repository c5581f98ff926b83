/*
 * Extends BaseResponse with one nullable sessionToken string, initially null.
 */
package io.pelveren.android.core.net.response.auth

import io.pelveren.android.core.net.response.BaseResponse

class SessionTokenResponse : BaseResponse() {
    var sessionToken: String? = null
}
