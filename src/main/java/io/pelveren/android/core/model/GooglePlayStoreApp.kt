package io.pelveren.android.core.model

import io.pelveren.android.core.net.info.PlayStoreAppInfo

import java.util.Date

/**
 * Extends PlayStoreAppInfo with an _id and private per-child fields: child id, allowable time,
 * disabled and deleted flags, and registration date.
 */
class GooglePlayStoreApp : PlayStoreAppInfo() {

    var _id: Int = 0

    private var kiwiChildId: String? = null

    private var allowableTime: Long = 0

    private var disable: Boolean = false

    private var isDeleted: Boolean = false

    private var registeredTime: Date? = null

}
