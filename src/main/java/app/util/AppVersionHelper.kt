/*
 * Reads this app's own version code and version name from its package info.
 */
package app.util

import android.content.Context
import android.os.Build

object AppVersionHelper {
    fun getVersionCode(context: Context): Int {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Above API 28 the long version code is truncated to Int; older releases read the int
        // field.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toInt()
        } else {
            packageInfo.versionCode.toInt()
        }
    }

    fun getVersionName(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName!!
    }
}
