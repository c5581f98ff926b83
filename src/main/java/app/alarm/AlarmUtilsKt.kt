/*
 * Supplies the AlarmManager system service and builds broadcast PendingIntents aimed at an
 * explicit receiver class, carrying an action and an optional data URI.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.compat.Lazies

fun Context.getAlarmManager() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

fun Context.getBroadcastPendingIntent(receiver : Class<out BroadcastReceiver>, action : String, requestCode : Int, data : Uri?) : PendingIntent {
    val intent = Intent(this,receiver)
        .setAction(action)
        .setData(data)
    // The same receiver, action, data and requestCode reuse one PendingIntent.
    return PendingIntent.getBroadcast(this,requestCode,intent, Lazies.orVersion(PendingIntent.FLAG_UPDATE_CURRENT, 31, PendingIntent.FLAG_IMMUTABLE))
}
