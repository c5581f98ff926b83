/*
 * Extends BaseResponse with one nullable list of PlayStoreAppInfo, initially null.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.net.info.PlayStoreAppInfo

class PlayStoreInstalledAppsResponse : BaseResponse() {
    var installedAppInfos: List<PlayStoreAppInfo>? = null
}
