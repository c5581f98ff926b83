package io.pelveren.android.core.model

/**
 * Open contact subclass that adds device details: credential, registration time, launcher version
 * code, model names, device id and watch version name.
 */
open class Child : BaseContact(){

    var credential: String? = null

    var registrationTime = 0L

    var launcherVersionCode = 0

    var model: String? = null

    var paired = false

    var productModel: String? = null

    var deviceId: String? = null

    var watchVersionName: String? = null
}
