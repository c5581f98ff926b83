/*
 * Push subclass; run is given the payload map of string keys and values.
 */
package io.pelveren.android.core.push

class SyncChildPush : Push() {
    override fun run(data: Map<String, String>) {
        TODO("not implemented")
    }
}
