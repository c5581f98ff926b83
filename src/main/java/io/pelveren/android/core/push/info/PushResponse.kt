package io.pelveren.android.core.push.info

import m7.b_2

abstract class PushResponse {
    /**
     * lateinit, so reading this before the parser sets it throws.
     */
    @b_2("TYPE")
    lateinit var type: String

    /**
     * Stays 0 when SEND_TIME is absent.
     */
    @b_2("SEND_TIME")
    var sendTime: Long = 0
}
