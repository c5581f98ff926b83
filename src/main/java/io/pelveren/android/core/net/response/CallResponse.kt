/*
 * Raw JSON object stored as a key map; error() serializes the "error" entry back to text and
 * parses it into ApiError2, and returns null when that entry is missing.
 */
package io.pelveren.android.core.net.response

import com.google.gson.JsonElement
import app.util.JsonHelper

class CallResponse : HashMap<String, JsonElement>() {

    fun error(): ApiError2? {
        return get("error")
                ?.toString()
                ?.let { JsonHelper.fromJson(it, ApiError2::class.java) }
    }
}
