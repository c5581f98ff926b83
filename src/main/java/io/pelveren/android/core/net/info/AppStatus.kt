/*
 * Parcelable snapshot of one app's status string, version and update time, with companion
 * constants for the status values and a CREATOR that rebuilds instances through the parcel
 * constructor. Equality checks all five fields.
 */
package io.pelveren.android.core.net.info

import android.os.Parcel
import android.os.Parcelable

class AppStatus : Parcelable {

    companion object {
        const val INSTALLED = "INSTALLED"
        const val NOT_INSTALLED = "NOT_INSTALLED"
        const val INSTALLING = "INSTALLING"
        const val UPDATING = "UPDATING"
        const val UNINSTALLING = "UNINSTALLING"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppStatus> {
            override fun createFromParcel(parcel: Parcel) = AppStatus(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AppStatus>(size)
        }
    }

    var appId = 0
    var status: String? = null
    var versionCode = 0
    var versionName: String? = null
    var updatedTime: Long = 0

    constructor()

    /**
     * Read order must mirror writeToParcel exactly (int, string, int, string, long); changing one
     * side without the other shifts every later field. A null parcel yields the defaults 0, null,
     * 0, null, 0.
     */
    constructor(parcel: Parcel?) {
        parcel?.run {
            appId = readInt()
            status = readString()
            versionCode = readInt()
            versionName = readString()
            updatedTime = readLong()
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is AppStatus) {
            appId == other.appId && status == other.status
                    && versionCode == other.versionCode && versionName == other.versionName && updatedTime == other.updatedTime
        } else false
    }

    /**
     * Comparing with == cannot throw on a null status, and a null status makes both checks false.
     */
    fun isInstalled() = INSTALLED == status
    fun isNotInstalled() = NOT_INSTALLED == status

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(appId)
            writeString(status)
            writeInt(versionCode)
            writeString(versionName)
            writeLong(updatedTime)
        }
    }
}
