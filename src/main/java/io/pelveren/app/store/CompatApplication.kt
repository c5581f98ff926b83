package io.pelveren.app.store

import app.init.StoreApplication
import app.notification.PushNotificationFactory
import app.session.AppSession
import app.util.AppVersionHelper

class CompatApplication : StoreApplication() {
    override fun onCreate() {
        // These session values are set after StoreApplication.onCreate, so code run there cannot
        // read them yet.
        super.onCreate()
        AppSession.appToken = "ANDROID"
        AppSession.versionCode = AppVersionHelper.getVersionCode(AppSession.application)
        AppSession.versionName = AppVersionHelper.getVersionName(AppSession.application)
        AppSession.notification = PushNotificationFactory
    }
}
