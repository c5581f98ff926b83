package io.pelveren.android.core.model

/**
 * Object for the info of [Guardian].
 */
class Guardian : BaseContact() {
    /**
     * TYPE is a plain val equal to 1, read at runtime rather than as a compile-time constant.
     */
    companion object {

        /** Int type of [Guardian] */
        val TYPE = 1
    }

    var admin: Boolean = false

    var locationPermissionRequested: Boolean = false

    var userName: String? = null

    var registeredTime: Long = 0

    var legalGuardian = false
}
