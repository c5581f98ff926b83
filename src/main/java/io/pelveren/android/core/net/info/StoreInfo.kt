/*
 * Groups nullable lists of StoreAppInfo and StoreBanner; null and an empty list are distinct
 * states.
 */
package io.pelveren.android.core.net.info

import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.model.store.StoreBanner

class StoreInfo {
    var kiwiStoreAppInfos: List<StoreAppInfo>? = null
    var kiwiStoreBanners: List<StoreBanner>? = null
}
