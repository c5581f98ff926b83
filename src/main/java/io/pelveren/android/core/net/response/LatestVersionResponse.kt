/*
 * Response holding a launcher version code, a watch version name and a model string.
 */
package io.pelveren.android.core.net.response

class LatestVersionResponse : BaseResponse() {
    var launcherVersionCode: Int = 0
    var watchVersionName: String? = null
    var model: String? = null
}
