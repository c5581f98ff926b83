package app.compat

import android.os.Build

/**
 * Adds flag to these PendingIntent flags from API level minSdk on (FLAG_IMMUTABLE on 31+).
 */
fun Int.pendingFlags(minSdk: Int, flag: Int): Int = if (Build.VERSION.SDK_INT >= minSdk) this or flag else this

object Lazies {
    fun orVersion(base: Int, minSdk: Int, flag: Int): Int = base.pendingFlags(minSdk, flag)
}
