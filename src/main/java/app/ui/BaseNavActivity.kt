/*
 * Activity base that adds navigation, dialogs and exit handling to BaseBindingActivity. It
 * provides a lazily built, non-cancelable progress dialog, a double-back-press exit check and a
 * switch to another activity that finishes this one.
 */
package app.ui

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.event.EventBus
import app.store.RequestViewModel
import app.ui.dialog.DialogBuilder
import androidx.navigation.NavController
import androidx.navigation.Navigation
import io.pelveren.app.store.R

abstract class BaseNavActivity<DB : ViewDataBinding, VM : RequestViewModel> :
    BaseBindingActivity<DB, VM>() {
    var lastBackPressTime: Long = 0L
    open fun getNavHostId(): Int = 0
    val progressDialog by lazy {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        builder.create()
    }

    fun showPermissionDeniedDialog() {
        DialogBuilder(this).run {
            setTitleRes(R.string.dialog_message_permission_forever_denied)
            setPositiveButtonOrDefault()
            show().show()
        }
    }
    fun confirmDoubleBackExit(): Boolean {
        val now = System.currentTimeMillis()
        // Only a second press within 2500 ms returns true; presses at 10000 and 11000 ms give
        // false and then true, and a true result leaves lastBackPressTime unchanged.
        return if (now - lastBackPressTime > 2500) {
            lastBackPressTime = now
            EventBus.post(R.string.msg_warning_quit)
            false
        } else true
    }

    fun getNavController(): NavController = Navigation.findNavController(this, getNavHostId())

    fun navigateTo(actionId: Int) {
        // Uses the nav_host_home host, not getNavHostId().
        Navigation.findNavController(this, R.id.nav_host_home).navigate(actionId, null, null)
    }

    fun startActivityWithFlags(activity: Class<*>, vararg flags: Int) {
        val intent = Intent(this, activity)
        // Each flag is ORed into the intent in turn.
        flags.clone().forEach { intent.addFlags(it) }
        startActivity(intent)
        finish()
    }
}
