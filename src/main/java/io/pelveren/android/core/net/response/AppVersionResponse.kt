/*
 * Plain holder for app version codes, an app version name and firmware info; it does not extend
 * BaseResponse.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.net.info.FirmwareInfo

class AppVersionResponse {
    var latestAppVersionCode: Int = 0
    var latestAppVersionName: String? = null
    var needUpgradeAppVersionCode: Int = 0
    var kiwiFirmware: FirmwareInfo? = null

}
