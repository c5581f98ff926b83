/*
 * Generic JSON response envelope for Gson holding an error code, message, status and typed
 * payload.
 */
package io.pelveren.android.core.net

import com.google.gson.annotations.SerializedName

class Data<T>() {

    @field:SerializedName("errorCode")
    var errorCode: Int = 0

    @field:SerializedName("errorMessage")
    var errorMessage: kotlin.String? = null

    @field:SerializedName("status")
    var status: Int = 0

    /**
     * Without an annotation, Gson maps this by its field name.
     */
    var data: T? = null

    constructor(data: T) : this() {
        this.data = data
    }
}
