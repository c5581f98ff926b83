/*
 * Finishes the intro activity together with the activities below it that share its affinity.
 */
package intro

import io.pelveren.app.store.ui.intro.IntroActivity

class FinishAffinityAction(private val activity: IntroActivity) : (() -> Unit) {
    override fun invoke() {
        activity.finishAffinity()
    }
}
