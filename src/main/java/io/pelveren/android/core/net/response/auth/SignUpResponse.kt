/*
 * Extends BaseResponse with two nullable strings, credential and childId, both initially null.
 */
package io.pelveren.android.core.net.response.auth

import io.pelveren.android.core.net.response.BaseResponse

class SignUpResponse : BaseResponse() {
    var credential: String? = null

    var childId: String? = null
}
