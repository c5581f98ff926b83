/*
 * Handler for the WAKE push type; its run does nothing with the payload.
 */
package io.pelveren.android.core.push

class WakePush : Push() {
    override fun run(data: Map<String, String>) {
    }
}
