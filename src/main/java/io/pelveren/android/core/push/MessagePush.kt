/*
 * Handles a push by logging its whole payload map at info level.
 */
package io.pelveren.android.core.push

import app.logging.Logger

class MessagePush : Push() {
    override fun run(data: Map<String, String>) {
        Logger.info("message push -> $data")
    }
}
