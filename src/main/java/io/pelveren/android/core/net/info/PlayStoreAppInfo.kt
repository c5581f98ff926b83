/*
 * Open holder of package id, icon, name and update Date, so subclasses can extend it.
 */
package io.pelveren.android.core.net.info

import java.util.Date

open class PlayStoreAppInfo {
    var packageId: String? = null
    var icon: String? = null
    var name: String? = null
    var updatedTime: Date? = null
}
