/*
 * Fallback handler that PushType uses for names it cannot match; it logs the payload.
 */
package io.pelveren.android.core.push

import app.logging.Logger

class UnknownPush : Push() {
    override fun run(data: Map<String, String>) {
        Logger.info("data : $data")
    }
}
