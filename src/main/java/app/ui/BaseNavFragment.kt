package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.store.RequestViewModel
import app.ui.dialog.DialogBuilder
import io.pelveren.app.store.R

abstract class BaseNavFragment<DB : ViewDataBinding, VM : RequestViewModel>
    : BaseBindingFragment<DB, VM>() {

    var navViews: MutableMap<Int, View?> = mutableMapOf()

    fun hideKeyboard() {
        // Does nothing when activity is null.
        activity?.let { activity ->
            val view = activity.currentFocus ?: View(activity)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Uses this fragment's nearest nav controller, unlike the activity version, which always uses
     * nav_host_home.
     */
    fun navigateTo(actionId: Int) {
        NavHostFragment.findNavController(this).navigate(actionId, null, null)
    }

    /**
     * @param args - navigation arguments for the destination
     */
    fun navigateWithArgs(actionId: Int, args: Bundle?) {
        NavHostFragment.findNavController(this).navigate(actionId, args, null)
    }

    fun navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()

    fun setTitleRes(title: Int) =
        activity?.setTitle(title)

    /**
     * @param activity - the destination
     * @param args - parameters passed to the destination
     * @param flags - activity intent flags
     * Navigate from a fragment to another activity
     */
    fun startActivityForFragment(activity: Class<*>, args: Bundle?, vararg flags: Int) {
        // Does nothing when activity is null; otherwise it starts the new activity and finishes the
        // current one.
        this@BaseNavFragment.activity?.apply {
            Intent(this, activity).apply {
                // Null args add no extras.
                if (args != null) putExtras(args)
                flags.forEach { addFlags(it) }
                this@BaseNavFragment.startActivity(this)
                finish()
            }
        }
    }

    /**
     * Navigate from a fragment to another activity
     * @param activity - the destination
     * @param flags - activity intent flags
     */
    fun startFragmentActivity(activity: Class<*>, vararg flags: Int) =
        startActivityForFragment(activity, null, *flags)

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    /**
     * Does not call super, so only navViews is cleared here, while bindingViews and viewCache stay
     * as they are.
     */
    override fun clearViews() {
        navViews.clear()
    }

    /**
     * Shows nothing when activity is null.
     */
    fun showPermissionDeniedFragmentDialog() {
        activity?.let {
            DialogBuilder(it).run {
                setTitleRes(R.string.dialog_message_permission_forever_denied)
                setPositiveButtonOrDefault()
                show().show()
            }
        }
    }
}
