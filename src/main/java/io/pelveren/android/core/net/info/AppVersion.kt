/*
 * Parcelable description of one version of an app: version code and name, file name and size,
 * release note, registration time, a hash, and the minimum supported version. The companion
 * CREATOR routes unparceling through the parcel constructor, which reads the ten fields in the
 * order writeToParcel writes them.
 */
package io.pelveren.android.core.net.info

import android.os.Parcel
import android.os.Parcelable

class AppVersion : Parcelable {
    var appId = 0
    var versionCode = 0
    var versionName: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
    var releaseNote: String? = null
    var registeredTime: Long = 0
    var appHash: String? = null
    var supportMinVersionCode = 0
    var supportMinVersionName: String? = null

    constructor()

    /**
     * The sequence is int, int, string, string, long, string, long, string, int, string; a new
     * field must go in at the same position on both sides. With a null parcel every field keeps
     * its default.
     */
    constructor(parcel: Parcel?) {
        parcel?.run {
            appId = readInt()
            versionCode = readInt()
            versionName = readString()
            fileName = readString()
            fileSize = readLong()
            releaseNote = readString()
            registeredTime = readLong()
            appHash = readString()
            supportMinVersionCode = readInt()
            supportMinVersionName = readString()
        }
    }

    /**
     * Equal only when all ten fields match; nullable strings compare with Kotlin ==, so two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AppVersion) appId == other.appId
                && versionCode == other.versionCode
                && versionName == other.versionName
                && fileName == other.fileName
                && fileSize == other.fileSize
                && releaseNote == other.releaseNote
                && registeredTime == other.registeredTime
                && appHash == other.appHash
                && supportMinVersionCode == other.supportMinVersionCode
                && supportMinVersionName == other.supportMinVersionName
        else false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(appId)
            writeInt(versionCode)
            writeString(versionName)
            writeString(fileName)
            writeLong(fileSize)
            writeString(releaseNote)
            writeLong(registeredTime)
            writeString(appHash)
            writeInt(supportMinVersionCode)
            writeString(supportMinVersionName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersion> {
            override fun createFromParcel(parcel: Parcel) = AppVersion(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AppVersion>(size)
        }
    }
}
