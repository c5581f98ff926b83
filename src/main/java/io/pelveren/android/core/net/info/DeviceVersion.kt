/*
 * Mutable holder of a launcher version code, model and watch version name.
 */
package io.pelveren.android.core.net.info

class DeviceVersion {
    var launcherVersionCode = 0
    var model: String? = null
    var watchVersionName: String? = null
}
