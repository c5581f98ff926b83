/*
 * Builds an email login call: callers set the device, version, push and credential fields, then
 * request() packs them into a key map and sends it through AccountService.emailLogin, which yields
 * a Single of the wrapped User.
 */
package io.pelveren.android.core.net.request

import app.util.keymap.StringKeyMap
import io.reactivex.Single
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data

class EmailLoginRequest : AuthRequest<User>() {

    var deviceId: String? = null
    var deviceType: String? = null           // Platform
    var version: String? = null
    var osVersion: String? = null
    var emailId: String? = null
    var pushId: String? = null
    var password: String? = null

    /**
     * The fields are read only when request() runs, so they must be set before it is called; a
     * null field is passed to addEntry as null.
     */
    override fun request(): Single<Data<User>> {
        return service().emailLogin(
                StringKeyMap().apply {
                    addEntry("deviceId", deviceId)
                    addEntry("deviceType", deviceType)          // Platform
                    addEntry("version", version)
                    addEntry("osVersion", osVersion)
                    addEntry("emailId", emailId)
                    addEntry("pushId", pushId)
                    addEntry("password", password)
                }
        )
    }
}
