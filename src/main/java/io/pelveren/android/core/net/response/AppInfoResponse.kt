/*
 * Response holding the latest and needUpgrade version codes, the latest version name and a release
 * note.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.net.info.ReleaseNote

class AppInfoResponse : BaseResponse() {
    var latestVersionCode: Int = 0
    var needUpgradeVersionCode: Int = 0
    var latestVersionName: String? = null
    var releaseNote: ReleaseNote? = null

    /**
     * The release note is left out of this text, and the last line has no trailing newline.
     */
    override fun toString(): String {
        return buildString {
            append("latestVersionCode : $latestVersionCode\n")
            append("needUpgradeVersionCode : $needUpgradeVersionCode\n")
            append("latestVersionName : $latestVersionName")
        }
    }
}
