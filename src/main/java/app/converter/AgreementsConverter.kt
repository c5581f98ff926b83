package app.converter

import app.util.JsonHelper
import com.google.gson.reflect.TypeToken
import io.pelveren.android.core.net.info.Agreement
import io.pelveren.android.core.net.info.AppImage
import io.pelveren.android.core.net.info.AppStatus
import io.pelveren.android.core.net.info.AppVersion

/**
 * Room type converter for the columns stored as JSON text: user.agreements and store_app's
 * app_version, app_status and images. A null value is stored as NULL and read back as null.
 */
class AgreementsConverter {

    fun toDatabaseString(agreements: List<Agreement>?): String? = agreements?.let { JsonHelper.GSON.toJson(it) }

    fun fromDatabaseString(value: String?): List<Agreement>? =
        value?.let { JsonHelper.GSON.fromJson<List<Agreement>>(it, object : TypeToken<List<Agreement>>() {}.type) }

    fun fromAppVersion(version: AppVersion?): String? = version?.let { JsonHelper.toJson(it) }

    fun toAppVersion(value: String?): AppVersion? = value?.let { JsonHelper.fromJson(it, AppVersion::class.java) }

    fun fromAppStatus(status: AppStatus?): String? = status?.let { JsonHelper.toJson(it) }

    fun toAppStatus(value: String?): AppStatus? = value?.let { JsonHelper.fromJson(it, AppStatus::class.java) }

    fun fromImages(images: List<AppImage>?): String? = images?.let { JsonHelper.GSON.toJson(it) }

    fun toImages(value: String?): MutableList<AppImage>? =
        value?.let { JsonHelper.GSON.fromJson<MutableList<AppImage>>(it, object : TypeToken<MutableList<AppImage>>() {}.type) }
}
