/*
 * Base of every push payload; Gson fills type and sendTime from the TYPE and SEND_TIME keys.
 */
package io.pelveren.android.core.push.info

import com.google.gson.annotations.SerializedName

abstract class PushResponse {
    @SerializedName("TYPE")
    lateinit var type: String

    @SerializedName("SEND_TIME")
    var sendTime: Long = 0
}
