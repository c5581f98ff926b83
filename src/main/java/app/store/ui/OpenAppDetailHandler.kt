/*
 * Opens AppDetailActivity for the tapped store app. The intent is built on the fragment's activity
 * and carries the app's id under "app_id", and the fragment starts it.
 */
package app.store.ui

import android.content.Intent
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.app.store.ui.home.store.AppDetailActivity
import io.pelveren.app.store.ui.home.store.StoreFragment

class OpenAppDetailHandler(val fragment: StoreFragment) : (StoreAppInfo) -> Unit {
    override fun invoke(appInfo: StoreAppInfo) {
        Intent(fragment.activity, AppDetailActivity::class.java).apply {
            putExtra("app_id", appInfo.id)
        }.also {
            fragment.startActivity(it)
        }
    }
}
