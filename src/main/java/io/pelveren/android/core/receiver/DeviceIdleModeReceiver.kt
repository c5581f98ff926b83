/*
 * Logs the action and then the full intent of each broadcast it receives, and takes no other
 * action. Both parameters are nullable, so the action is read through a safe call.
 */
package io.pelveren.android.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging.Logger

class DeviceIdleModeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.info("Broadcast receive action [ ${intent?.action}]")
        Logger.info("Broadcast intent : $intent")
    }
}
