/*
 * Converts a push payload map into a CustomPushResponse and uses its message to look up a
 * notification builder from AppSession. If a builder comes back, the notification is posted
 * through the system NotificationManager.
 */
package io.pelveren.android.core.push

import android.app.NotificationManager
import android.content.Context
import app.session.AppSession
import app.util.JsonHelper
import io.pelveren.android.core.push.info.CustomPushResponse

class CustomPush : Push() {

    override fun run(data: Map<String, String>) {
        // If the conversion yields null or the message is null, run returns without posting
        // anything.
        val push = JsonHelper.fromMap(data.toMutableMap(), CustomPushResponse::class.java) ?: return
        val message = push.message ?: return

        val notification = AppSession.notification.requestById(message)
        val type = push.type

        if (notification != null) {
            val notificationManager =
                AppSession.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is the hash of type, so a later push with the same type replaces the
            // notification already shown instead of adding a second one.
            notificationManager.notify(type.hashCode(), notification.build())
        }
    }
}
