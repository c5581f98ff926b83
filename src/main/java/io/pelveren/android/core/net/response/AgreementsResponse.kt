/*
 * Response body carrying a mutable list of agreements, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.net.info.Agreement

class AgreementsResponse : BaseResponse() {
    var list: ArrayList<Agreement>? = null
}
