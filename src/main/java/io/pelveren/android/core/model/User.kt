/*
 * User account record extending BaseContact: linked children, email, device and push ids, session
 * token, version code, timestamps and agreements.
 */
package io.pelveren.android.core.model

import io.pelveren.android.core.net.info.Agreement

/**
 * Object for the info of [User].
 */
class User : BaseContact() {
    var children: List<Child>? = null
    var email: String? = null
    var lastAccessedTime: Long = 0
    var deviceType: String? = null
    var versionCode = 0
    var sessionToken: String? = null
    var registrationTime: Long = 0
    var deviceId: String? = null
    var pushId: String? = null
    var agreements: List<Agreement>? = null
    var agreementTime: Long = 0
}
