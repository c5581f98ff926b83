/*
 * Tells the user that the account signed in on another device. It posts a fixed notification under
 * id 0, then reports code 7001 to ErrorReporter on the main thread. The notification is posted
 * synchronously on the calling thread. A null builder skips the notification but not the report.
 */
package io.pelveren.android.core.push.store

import android.app.NotificationManager
import android.content.Context
import app.session.AppSession
import app.event.ErrorReporter
import io.pelveren.android.core.push.Push
import io.pelveren.app.store.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 他の端末でのサインイン通知
 */
class SignInOnOtherDevicePush : Push() {
    override fun run(data: Map<String, String>) {
        AppSession.notification.requestById(
            AppSession.application.getString(R.string.push_message_login_on_other_device)
        )?.let { builder ->
            (AppSession.application
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(0, builder.build())
        }
        CoroutineScope(Dispatchers.Main).launch {
            ErrorReporter.report(7001)
        }
    }
}
