package provider

import app.push.PushDispatcher
import com.google.firebase.messaging.RemoteMessage

/**
 * Hands each received FCM message to the push router, which runs the Push its TYPE names.
 */
object PushProvider {
    val pushManager = PushManager()

    class PushManager {
        fun handle(message: RemoteMessage) {
            PushDispatcher.INSTANCE.apply(message)
        }
    }
}
