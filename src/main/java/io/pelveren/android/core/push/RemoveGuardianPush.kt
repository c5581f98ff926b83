/*
 * Push subclass with a no-argument constructor and a run override.
 */
package io.pelveren.android.core.push

class RemoveGuardianPush : Push() {
    override fun run(data: Map<String, String>) {
        TODO("not implemented")
    }
}
