package io.pelveren.android.core.model

import m7.b_2

/**
 * Base of Buddy, Child and Contact. It has no abstract members, only field defaults.
 */
abstract class BaseContact {

    @b_2(value = "id", alternate = ["GUARDIAN_ID"])
    var id: Long = 0

    @b_2(value = "name", alternate = ["GUARDIAN_NAME"])
    var name: String? = null

    @b_2(value = "phoneNumber", alternate = ["GUARDIAN_PHONE_NUMBER"])
    var phoneNumber: String? = null

    @b_2(value = "profileImgUri", alternate = ["GUARDIAN_PROFILE_IMG", "profileImgUrl"])
    var profileImgUrl: String? = null

    @b_2(value = "ordering", alternate = ["GUARDIAN_ORDERING"])
    var ordering = 9999
}
