/*
 * Extends BaseResponse with two nullable lists of PlayStoreAppInfo, both null until something
 * assigns them.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.net.info.PlayStoreAppInfo

class PlayStoreAppResponse : BaseResponse() {
    // 모니터앱 목록
    var appInfos: List<PlayStoreAppInfo>? = null

    // 모니터 사용시간
    var playStoreAppUsage: List<PlayStoreAppInfo>? = null
}
