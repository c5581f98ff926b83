package io.pelveren.android.core.net.response

class PairingResponse {
    /**
     * A Long, unlike the Int id in NeedLegalAuthResponse.
     */
    var id:Long = 0

    /**
     * 법정 대리인 인증 필요 여부
     */
    var needLegalAuth = false
}
