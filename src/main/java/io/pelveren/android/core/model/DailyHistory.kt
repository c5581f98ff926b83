/*
 * Decoded JSON map for one daily event. The event, datetime and kiwiChildId getters read their map
 * keys and fall back to an empty string or 0L when the key is missing. get turns the sub-object
 * stored under a Type's historyName into that Type's History class by writing it back to JSON and
 * parsing it with JsonHelper.
 */
package io.pelveren.android.core.model

import android.text.TextUtils

import io.pelveren.android.core.model.noti.daily.Conversation
import io.pelveren.android.core.model.noti.daily.History
import io.pelveren.android.core.model.noti.daily.UtilitySetting

import app.util.JsonHelper

class DailyHistory : HashMap<String, Any>() {

    var event: String? = null
        get() = if (containsKey("event")) {
            // A value stored under the key must already be a String (a Long for datetime), or the
            // cast throws.
            getValue("event") as String
        } else {
            ""
        }

    var datetime: Long? = null
        get() = if (containsKey("datetime")) {
            getValue("datetime") as Long
        } else {
            0L
        }

    var kiwiChildId: String? = null
        get() = if (containsKey("kiwiChildId")) {
            getValue("kiwiChildId") as String
        } else {
            ""
        }

    fun get(type: Type?): History? {
        if (type == null) {
            return null
        }
        return if (containsKey(type.historyName)) {
            // The result is null for a null type or when the map has no entry under historyName.
            JsonHelper.fromJson(JsonHelper.toJson(getValue(type.historyName)), type.typeClass!!)
        } else {
            null
        }
    }

    // [CAUTION] 새로운 타입이 추가될 때마다 타입 추가해주자.
    enum class Type constructor(val historyName: String, val typeClass: Class<out History>?) {

        CONVERSATION("conversation", Conversation::class.java),
        UTILITY_SETTING("utilitySetting", UtilitySetting::class.java);

        companion object {
            fun from(type: String?): Type? {
                // A null name or one that matches no historyName gives null.
                return Type.values().firstOrNull { TextUtils.equals(it.historyName, type) }
            }
        }

    }
}
