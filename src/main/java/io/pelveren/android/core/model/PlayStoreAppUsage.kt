/*
 * Usage entry for one app: used time, icon, name and package id.
 */
package io.pelveren.android.core.model

class PlayStoreAppUsage {

    var usedTime: Long? = null
    var icon: String? = null
    var name: String? = null
    var packagedId: String? = null
}
