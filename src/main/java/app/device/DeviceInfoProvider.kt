/*
 * Assembles a StringKeyMap describing the device and the app build, and exposes getters for three
 * retrofit services. buildDeviceParams picks a device id in a fixed order: the system android_id
 * setting, then FileUtils.readDeviceUuid, then a fresh random UUID that it writes to .device_uuid
 * in the external cache directory. It then adds version fields from AppSession, the OS release,
 * and the stored push token when one exists. Each service getter calls ServiceFactory.create on
 * every read instead of holding a stored value.
 */
package app.device

import android.os.Build
import android.provider.Settings
import io.pelveren.android.core.net.retrofit.ServiceFactory
import app.session.AppSession
import app.util.keymap.StringKeyMap
import io.pelveren.android.core.net.retrofit.services.AccountService
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.android.core.net.retrofit.services.UserService
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID
import app.util.FileUtils
import storage.prefs.ChildPrefs

object DeviceInfoProvider {
  val accountService: AccountService
    get() = ServiceFactory.create(AccountService::class.java)

  val userService: UserService
    get() = ServiceFactory.create(UserService::class.java)

  val userChildService: UserChildService
    get() = ServiceFactory.create(UserChildService::class.java)


  fun buildDeviceParams(): StringKeyMap {
    val deviceParams = StringKeyMap()
    val context = AppSession.application
    var androidId: String? = Settings.Secure.getString(context.contentResolver, "android_id")
    if (androidId == null || androidId.isBlank()) {
      // If the android id was not found, try the stored device uuid
      try {
        // An IOException is swallowed, so a missing or unreadable stored id falls through to
        // generating a new one below.
        androidId = FileUtils.readDeviceUuid()
      } catch (e: IOException) {
      }
    }
    // Reached when neither source gave a usable id; a value made only of whitespace counts as
    // missing.
    if (androidId == null || androidId.isBlank()) {
      // Generate a new device id and store it
      androidId = UUID.randomUUID().toString()
      val file = File(context.externalCacheDir, ".device_uuid")
      FileUtils.openOutputStream(file, false).use {
        it.write(androidId.toByteArray(Charset.defaultCharset()))
      }
    }
    // By this point androidId is non-null and non-blank, whichever branch supplied it.
    deviceParams.put("deviceId", androidId)
    deviceParams.put("deviceType", AppSession.deviceType)
    deviceParams.put("versionName", AppSession.versionName)
    deviceParams.put("versionCode", AppSession.versionCode)
    deviceParams.put("osVersion", Build.VERSION.RELEASE)
    val prefs = ChildPrefs.prefs()
    // pushId is left out (as a null would be in the JSON) when no token is stored.
    prefs.prefs.getString("firebase.token", null)?.let { deviceParams.put("pushId", it) }
    return deviceParams
  }
}
