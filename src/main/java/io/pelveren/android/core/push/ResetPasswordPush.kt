/*
 * Push subclass; run is given the payload as string keys and values.
 */
package io.pelveren.android.core.push

class ResetPasswordPush : Push() {
    override fun run(data: Map<String, String>) {
        TODO("not implemented")
    }
}
