/*
 * Store app record with public identity and version fields; appStatus and kiwiChildId are private
 * to the class.
 */
package io.pelveren.android.core.net.info

class KiwiStoreAppInfo {
    var appId: String? = null
    var appName: String? = null
    var packageId: String? = null
    var appVersion: String? = null
    private var appStatus: String? = null
    var appExtId: Long = 0
    private var kiwiChildId: String? = null
}
