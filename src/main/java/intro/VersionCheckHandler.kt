/*
 * Shows the update dialog matching a version-check status: 2001 gets a cancelable dialog, 2002 a
 * non-cancelable one, and any other status shows nothing. Both messages are filled with the
 * installed and the latest version names.
 */
package intro

import androidx.appcompat.app.AlertDialog
import dialog.CommonDialog
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.intro.IntroActivity
import app.event.UpdateData as UpdateCheckResult
import app.session.AppSession

class VersionCheckHandler(private val activity: IntroActivity) :
    Function1<UpdateCheckResult, Unit> {
    override fun invoke(result: UpdateCheckResult) {
        when (result.status) {
            2001 -> {
                val latestAppVersionName = result.appInfo.latestAppVersionName
                val positive = OpenStoreListener(activity)
                // The negative button and cancelling both re-run the activity's permission
                // request; only the positive button opens the store.
                val negative = RetryLoadListener(activity)
                val cancel = RetryCancelListener(activity)
                val dialog = CommonDialog(activity)
                val message = AppSession.app.getString(
                    R.string.dialog_need_update,
                    AppSession.versionName,
                    latestAppVersionName
                )
                dialog.setMessage(message)
                // OpenStoreListener also posts event 9999 once the store has been opened.
                dialog.setPositiveButton(listener = positive)
                dialog.setNegativeButton(listener = negative)
                dialog.setOnCancel(cancel)
                dialog.show()
            }
            2002 -> {
                val latestAppVersionName = result.appInfo.latestAppVersionName
                val positive = OpenMarketListener(activity)
                val negative = SkipUpdateListener(activity)
                val message = AppSession.app.getString(
                    R.string.dialog_need_force_update,
                    AppSession.versionName,
                    latestAppVersionName
                )
                // With cancel disabled, the only ways out are the update button, which opens the
                // store, or the finish button, which dismisses the dialog and posts event 9999.
                AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.store_detail_update) { dialog, which -> positive(dialog, which) }
                    .setNegativeButton(R.string.label_finish) { dialog, which -> negative(dialog, which) }
                    .create()
                    .show()
            }
        }
    }
}
