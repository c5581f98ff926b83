/*
 * Contact with type constant 2 that adds call and SMS flags. Gson fills childId from either
 * childIdData or kiwiChildId.
 */
package io.pelveren.android.core.model

import com.google.gson.annotations.SerializedName

class Contact : BaseContact(
) {

    var callPhone = false

    var sendSms = false

    @SerializedName(value = "childIdData", alternate = ["kiwiChildId"])
    var childId: String? = null

    companion object {
        val TYPE = 2      // 연락처 타입
    }

}
