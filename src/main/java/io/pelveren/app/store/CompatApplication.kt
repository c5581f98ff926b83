/*
 * Starts the application. After the base setup it fills AppSession with the platform token
 * "ANDROID", the app's version code and name, and the push notification factory. It then sends one
 * alarm broadcast straight to AlarmReceiver, which schedules every later alarm itself.
 */
package io.pelveren.app.store

import app.init.StoreApplication
import app.notification.PushNotificationFactory
import app.session.AppSession
import app.util.AppVersionHelper
import android.content.Intent
import io.pelveren.android.core.receiver.AlarmReceiver

class CompatApplication : StoreApplication() {
    override fun onCreate() {
        super.onCreate()
        AppSession.appToken = "ANDROID"
        AppSession.versionCode = AppVersionHelper.getVersionCode(AppSession.application)
        AppSession.versionName = AppVersionHelper.getVersionName(AppSession.application)
        AppSession.notification = PushNotificationFactory
        // The first keep-alive alarm; AlarmReceiver re-arms itself every 15 minutes from then on.
        sendBroadcast(Intent(this, AlarmReceiver::class.java).setAction("io.pelveren.kiwi.agent.intent.action.ALARM"))
    }
}
