package io.pelveren.android.core.model

import m7.b_2

class Contact : BaseContact(
) {

    var callPhone = false

    var sendSms = false

    @b_2(value = "childIdData", alternate = ["kiwiChildId"])
    var childId: String? = null

    companion object {
        /**
         * Type code 2; Buddy uses 4.
         */
        val TYPE = 2      // 연락처 타입
    }

}
