/*
 * Contact fields shared by all contact types and mapped by Gson. Each field accepts its plain JSON
 * key or a GUARDIAN_-prefixed alternate, so guardian records and generic contacts fill the same
 * properties. profileImgUrl also accepts a third spelling.
 */
package io.pelveren.android.core.model

import com.google.gson.annotations.SerializedName

abstract class BaseContact {

    @SerializedName(value = "id", alternate = ["GUARDIAN_ID"])
    var id: Long = 0

    @SerializedName(value = "name", alternate = ["GUARDIAN_NAME"])
    var name: String? = null

    @SerializedName(value = "phoneNumber", alternate = ["GUARDIAN_PHONE_NUMBER"])
    var phoneNumber: String? = null

    @SerializedName(value = "profileImgUri", alternate = ["GUARDIAN_PROFILE_IMG", "profileImgUrl"])
    var profileImgUrl: String? = null

    @SerializedName(value = "ordering", alternate = ["GUARDIAN_ORDERING"])
    var ordering = 9999
}
