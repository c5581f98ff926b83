/*
 * Holds two nullable strings, a pairing code and a link URL, both initially null.
 */
package io.pelveren.android.core.net.response.auth

class PairingCodeResponse {
    // 페어링 코드
    var pairingCode: String? = null

    var pairingLinkUrl: String? = null
}
