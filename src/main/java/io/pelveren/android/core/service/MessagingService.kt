/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged and passed to
 * PushProvider's push manager. A refreshed registration token is stored in preferences, and it is
 * also sent to the server when the session has a user with a session token.
 */
package io.pelveren.android.core.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.pelveren.android.core.net.retrofit.services.UserService
import app.logging.Logger
import network.ServiceFactory
import storage.prefs.ChildPrefs
import provider.PushProvider
import app.session.AppSession

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        Logger.info("onMessageReceived -> ${message.data}")
        PushProvider.pushManager.handle(message)
    }

    override fun onNewToken(token: String) {
        // commit writes the preference synchronously before the method goes on.
        ChildPrefs.getInstance().editor.putString("firebase.token", token).commit()
        val user = AppSession.user
        // Without a signed-in user or a session token, the new token is only stored locally.
        if (user != null && user.sessionToken != null) {
            ServiceFactory.create(UserService::class.java)
                .updatePush(token)
                .subscribe({ }, { })
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
