/*
 * Handles a tap on a store app's settings. If the app needs an update, it shows a dialog with the
 * update message and returns without opening anything. Otherwise it starts StoreAppSettingActivity
 * with the app's id under "app_id". When the fragment has no activity, the update case shows no
 * dialog but still returns.
 */
package app.store.ui

import android.content.Intent
import app.ui.dialog.DialogBuilder
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.store.StoreAppSettingActivity
import io.pelveren.app.store.ui.home.store.StoreFragment

class AppSettingClickHandler(val fragment: StoreFragment) : (StoreAppInfo) -> Unit {
    override fun invoke(appInfo: StoreAppInfo) {
        if (appInfo.isNeedUpdate()) {
            fragment.activity?.let {
                DialogBuilder(it).apply {
                    setMessage(R.string.dialog_message_need_app_update)
                    setPositiveButtonOrDefault()
                    show()
                }
            }
            return
        }
        Intent(fragment.activity, StoreAppSettingActivity::class.java).apply {
            putExtra("app_id", appInfo.id)
        }.also {
            fragment.startActivity(it)
        }
    }
}
