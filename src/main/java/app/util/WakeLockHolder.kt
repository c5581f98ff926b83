/*
 * Process-wide wake locks keyed by int, plus a counter starting at one.
 */
package app.util

import android.os.PowerManager
import android.util.SparseArray

object WakeLockHolder {
    @JvmField
    val wakeLocks = SparseArray<PowerManager.WakeLock>()
    @JvmField
    var refCount = 1
}
