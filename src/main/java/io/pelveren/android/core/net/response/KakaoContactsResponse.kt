/*
 * Response body holding a list of KakaoContact entries, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.KakaoContact

class KakaoContactsResponse {
    var list: List<KakaoContact>? = null
}
