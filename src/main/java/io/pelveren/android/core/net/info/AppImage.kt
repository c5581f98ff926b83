/*
 * Parcelable pair of an image string and an integer type, compared by both fields and written to
 * and read from a Parcel in matching order.
 */
package io.pelveren.android.core.net.info

import android.os.Parcel
import android.os.Parcelable

class AppImage : Parcelable {
    var image: String? = null
    var type = 0

    constructor()

    /**
     * A null parcel leaves the defaults; otherwise fields are read in the order writeToParcel
     * writes them, string first and then int.
     */
    constructor(parcel: Parcel?) {
        parcel?.run {
            image = readString()
            type = readInt()
        }
    }

    override fun equals(other: Any?) = if (other is AppImage) image == other.image && type == other.type else false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(image)
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppImage> {
            override fun createFromParcel(parcel: Parcel) = AppImage(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AppImage>(size)
        }
    }
}
