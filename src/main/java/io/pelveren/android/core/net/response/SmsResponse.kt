package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.UnregSms

/**
 * Both fields are val and start as null, so only reflection-based deserialization can assign them.
 */
class SmsResponse {
    // 등록 되어있지 않은 번호 차단 리스트
    val unregSmsList: List<UnregSms>? = null

    // SMS 권한 여부
    val smsPermissionError: Boolean? = null
}
