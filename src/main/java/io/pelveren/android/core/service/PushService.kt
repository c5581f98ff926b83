/*
 * IntentService runs onHandleIntent on its own worker thread, one intent at a time. For the push
 * action it reads the types extra as a long, which is 0 when the extra is absent.
 */
package io.pelveren.android.core.service

import android.app.IntentService
import android.content.Intent

class PushService : IntentService("PushService") {
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_PUSH -> {
                intent?.getLongExtra(EXTRA_TYPES, 0)
            }
        }
    }

    companion object {
        private const val ACTION_PUSH =
            "io.pelveren.android.core.service.action.push"

        private const val EXTRA_TYPES =
            "io.pelveren.android.core.service.extra.types"
    }
}
