/*
 * Push subclass whose run receives the payload as string keys and values.
 */
package io.pelveren.android.core.push

class OnDemandStatusRequestPush : Push() {
    override fun run(data: Map<String, String>) {
        TODO("not implemented")
    }
}
