/*
 * Shows the service termination page for the given url, passing FinishAffinityAction as the
 * failure callback, under the fragment tag SERVICE_FAILURE.
 */
package intro

import io.pelveren.app.store.ui.intro.IntroActivity

class TerminationOpenHandler(private val activity: IntroActivity) :
    Function1<String, Unit> {
    override fun invoke(url: String) {
        ServiceTerminationDialog(url, FinishAffinityAction(activity))
            .show(activity.supportFragmentManager, "SERVICE_FAILURE")
    }
}
