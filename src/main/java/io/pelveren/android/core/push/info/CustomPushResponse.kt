/*
 * A push payload that adds a text message, which Gson reads from the MESSAGE field.
 */
package io.pelveren.android.core.push.info

import com.google.gson.annotations.SerializedName

/**
 * カスタム通知
 */
class CustomPushResponse : PushResponse() {
    @SerializedName("MESSAGE")
    var message: String? = null
}
