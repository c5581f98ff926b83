package io.pelveren.android.core.net.response

class NeedLegalAuthResponse {
    /**
     * An Int here, unlike the Long id in PairingResponse.
     */
    var id = 0

    /**
     * 법정 대리인 인증 필요 여부
     */
    var needLegalAuth = false
}
