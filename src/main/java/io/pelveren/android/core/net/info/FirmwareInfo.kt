/*
 * Firmware entry whose fields are all nullable, so absent values stay null rather than zero.
 */
package io.pelveren.android.core.net.info

class FirmwareInfo {
    var versionCode: Int? = null
    var model: String? = null
    var versionName: String? = null
    var presignedUrl: String? = null
    var expireTime: Long? = null
}
