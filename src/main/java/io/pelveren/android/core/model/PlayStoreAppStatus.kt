/*
 * Keeps an app's row id, deletion flag, package and name, all private.
 */
package io.pelveren.android.core.model

class PlayStoreAppStatus {

    private var _id: Int = 0
    private var deleted: Boolean = false
    private var appPackage: String? = null
    private var appName: String? = null
}
