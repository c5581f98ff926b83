/*
 * Dialog button handler that opens the system settings screen for background data restrictions,
 * aimed at this app through a package: URI, and starts it for a result under request code 1001.
 */
package intro

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import io.pelveren.app.store.ui.intro.IntroActivity

class BatteryOptimizationListener(private val activity: IntroActivity) :
    Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.startActivityForResult(
            Intent(
                Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                Uri.parse("package:" + activity.packageName)
            ), 1001
        )
    }
}
