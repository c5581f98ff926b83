/*
 * Models one store app: its listing texts, price, configuration bits, legal-auth flag and images,
 * plus an AppVersion and an AppStatus whose version codes drive the update checks. Instances
 * travel between Android components as a Parcelable: writeToParcel flattens the fields, and
 * CREATOR rebuilds them through the Parcel constructor, which reads them back in the same order.
 * The install and update helpers treat a missing AppStatus as "not installed" and a missing
 * version object as "no update".
 */
package io.pelveren.android.core.model.store

import android.os.Parcel
import android.os.Parcelable

import io.pelveren.android.core.net.info.AppImage
import io.pelveren.android.core.net.info.AppStatus
import io.pelveren.android.core.net.info.AppVersion

class StoreAppInfo : Parcelable {
    var id = 0
    var packageId: String? = null
    var name: String? = null
    var title: String? = null
    var copyright: String? = null
    var price: Int = 0
    var description: String? = null
    var grade: String? = null
    var icon: String? = null
    var downloadDesc: String? = null
    var usingDesc: String? = null
    var category: String? = null
    var supportMinVersionCode = 0
    var defaultConfigurationBits: Long = 0

    /**
     * Travels in the parcel as an int, 1 for true and 0 for false.
     */
    var needLegalAuth = false

    var appVersion: AppVersion? = null
    var appStatus: AppStatus? = null
    var images: MutableList<AppImage>? = null

    constructor()

    /**
     * Reads values in exactly the order writeToParcel writes them, since a Parcel has no field
     * names; a null parcel leaves every default in place.
     */
    constructor(parcel: Parcel?) {

        if (parcel != null) {
            id = parcel.readInt()
            packageId = parcel.readString()
            name = parcel.readString()
            title = parcel.readString()
            copyright = parcel.readString()
            price = parcel.readInt()
            description = parcel.readString()
            grade = parcel.readString()
            icon = parcel.readString()
            downloadDesc = parcel.readString()
            usingDesc = parcel.readString()
            category = parcel.readString()
            defaultConfigurationBits = parcel.readLong()
            appVersion = parcel.readParcelable(AppVersion::class.java.classLoader)
            appStatus = parcel.readParcelable(AppStatus::class.java.classLoader)
            val i = parcel.readInt()
            // Any value other than 1 reads back as false.
            needLegalAuth = i == 1

            // Parcelable 배열로 읽은 뒤 AppImage 항목만 이미지 리스트로 옮김
            val temp_images = parcel.readParcelableArray(AppImage::class.java.classLoader)
            // A null or empty array leaves images null, so a list that was empty before parceling
            // comes back as null.
            if (!temp_images.isNullOrEmpty()) {
                images = ArrayList()
                for (item in temp_images) {
                    // Array elements that are not AppImage are skipped.
                    if (item is AppImage) {
                        images!!.add(item)
                    }
                }
            }
        }

    }


    /**
     * Compares the ids, texts, supportMinVersionCode, configuration bits and legal-auth flag, then
     * appVersion, appStatus and images through their own equals, returning false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is StoreAppInfo) {
            val info: StoreAppInfo = other
            if (info.id != id) {
                false
            } else if (info.packageId != packageId) {
                false
            } else if (info.name != name) {
                false
            } else if (info.title != title) {
                false
            } else if (info.copyright != copyright) {
                false
            } else if (info.description != description) {
                false
            } else if (info.grade != grade) {
                false
            } else if (info.icon != icon) {
                false
            } else if (info.downloadDesc != downloadDesc) {
                false
            } else if (info.usingDesc != usingDesc) {
                false
            } else if (info.category != category) {
                false
            } else if (info.supportMinVersionCode != supportMinVersionCode) {
                false
            } else if (info.defaultConfigurationBits != defaultConfigurationBits) {
                false
            } else if (info.needLegalAuth != needLegalAuth) {
                false
            } else if (info.appVersion != appVersion) {
                false
            } else if (info.appStatus != appStatus) {
                false
            } else info.images == images
        } else false
    }

    /**
     * True only when both objects exist and the AppVersion code is higher. For example, 12 against
     * an AppStatus code of 10 gives true, while 10 against 10 gives false. Unlike
     * isNeedUpdateNoti, it ignores whether the app is installed.
     */
    fun isNeedUpdate(): Boolean {
        return if (appVersion == null) {
            false
        } else if (appStatus == null) {
            false
        } else appVersion!!.versionCode > appStatus!!.versionCode
    }

    /**
     * Checks isInstalled first, so an app that is not installed never yields a notification,
     * whatever its version codes.
     */
    fun isNeedUpdateNoti(): Boolean {
        return if (!isInstalled()) {
            false
        } else isNeedUpdateNoti(appVersion, appStatus)
    }

    /**
     * A null appStatus counts as not installed; otherwise the answer comes from
     * AppStatus.isNotInstalled.
     */
    fun isNotInstalled(): Boolean {
        return if (appStatus != null && !appStatus!!.isNotInstalled()) {
            false
        } else true
    }

    /**
     * Calls AppStatus.isInstalled rather than negating isNotInstalled; a null status makes this
     * false.
     */
    fun isInstalled(): Boolean {
        return if (appStatus != null && appStatus!!.isInstalled()) {
            true
        } else false
    }

    /**
     * Taking the values as parameters lets the null checks smart-cast them; the result is true
     * only when the AppVersion code exceeds the AppStatus code.
     */
    private fun isNeedUpdateNoti(version: AppVersion?, status: AppStatus?): Boolean {
        return version != null && status != null && version.versionCode > status.versionCode
    }

    /**
     * Zero declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must stay in step with the Parcel constructor: a new property has to go in at the
     * same position in both, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(packageId)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(copyright)
        dest.writeInt(price)
        dest.writeString(description)
        dest.writeString(grade)
        dest.writeString(icon)
        dest.writeString(downloadDesc)
        dest.writeString(usingDesc)
        dest.writeString(category)
        dest.writeLong(defaultConfigurationBits)
        // Nested parcelables are written together with their class names, so the constructor can
        // rebuild them using the AppVersion and AppStatus class loaders.
        dest.writeParcelable(appVersion, 0)
        dest.writeParcelable(appStatus, 0)
        dest.writeInt(if (needLegalAuth) 1 else 0)
        // The list is copied into an array for the call, and a null list writes a null array.
        dest.writeParcelableArray(images?.toTypedArray(), 0)
    }

    companion object {
        const val UPDATE = "UPDATE"
        const val INSTALL = "INSTALL"
        const val UNINSTALL = "UNINSTALL"

        @JvmField
        val CREATOR: Parcelable.Creator<StoreAppInfo?> = object : Parcelable.Creator<StoreAppInfo?> {
            override fun createFromParcel(parcel: Parcel): StoreAppInfo {
                return StoreAppInfo(parcel)
            }

            // Returns an array of nulls that the platform fills when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<StoreAppInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
