/*
 * Response body holding a list of KiwiStoreAppInfo entries, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.net.info.KiwiStoreAppInfo

class KiwiStoreAppInfosResponse {
    var kiwiStoreAppInfoList: List<KiwiStoreAppInfo>? = null
}
