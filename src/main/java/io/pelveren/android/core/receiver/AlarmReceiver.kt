/*
 * Each alarm broadcast takes a fresh partial wake lock that lasts up to one minute and stores it
 * in the shared WakeLockHolder map under a rising id. It then cancels any pending alarm for the
 * same broadcast and re-arms it to fire 15 minutes later on the elapsed-realtime clock, waking the
 * device. The counter and the map in WakeLockHolder are shared state, so they are read and changed
 * only while the map is locked.
 */
package io.pelveren.android.core.receiver

import app.alarm.getAlarmManager
import app.alarm.getBroadcastPendingIntent
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import app.logging.Logger
import app.session.AppSession
import app.util.WakeLockHolder

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.info("Broadcast receive action [ ${intent.action}]")
        val id: Int
        synchronized(WakeLockHolder.wakeLocks) {
            // A counter at zero or below restarts at 1, so every stored id is positive.
            if (WakeLockHolder.refCount <= 0) {
                WakeLockHolder.refCount = 1
            }
            id = WakeLockHolder.refCount
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wakeLock =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ".WakeLock-$id")
            // Without reference counting, a single release frees the lock however many times it
            // was acquired.
            wakeLock.setReferenceCounted(false)
            if (!wakeLock.isHeld) {
                // The timeout is 60 * 1000 = 60,000 ms, so the system drops the lock after a
                // minute even if nothing releases it.
                wakeLock.acquire(60 * 1000L)
            }
            WakeLockHolder.wakeLocks.put(id, wakeLock)
            WakeLockHolder.refCount++
            Logger.debug("%s PartialWakeLock id : %d", "t", id)
        }
        val application = AppSession.application
        // The alarm is cancelled through an equal PendingIntent (same receiver, action and request
        // code 0), so at most one such alarm stays pending.
        application.getAlarmManager()
            .cancel(
                application.getBroadcastPendingIntent(
                    AlarmReceiver::class.java,
                    "io.pelveren.kiwi.agent.intent.action.ALARM",
                    0,
                    null
                )
            )
        val application1 = AppSession.application
        // The new alarm is set for the current uptime plus 15 * 60 * 1000 = 900,000 ms.
        val triggerAtMillis = SystemClock.elapsedRealtime() + 15 * 60 * 1000L
        // On API 23 and later, setAndAllowWhileIdle lets the alarm fire during Doze, though the
        // system may delay it. Older versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            application1.getAlarmManager().setAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                triggerAtMillis,
                application1.getBroadcastPendingIntent(
                    AlarmReceiver::class.java,
                    "io.pelveren.kiwi.agent.intent.action.ALARM",
                    0,
                    null
                )
            )
        } else {
            application1.getAlarmManager().setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                triggerAtMillis,
                application1.getBroadcastPendingIntent(
                    AlarmReceiver::class.java,
                    "io.pelveren.kiwi.agent.intent.action.ALARM",
                    0,
                    null
                )
            )
        }
    }
}
