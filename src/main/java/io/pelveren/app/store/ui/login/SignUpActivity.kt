/*
 * Hosts the sign-up navigation graph and guards leaving it. On the signup destination, a back
 * press opens a confirmation dialog whose positive button runs ContinueSignUpListener. Anywhere
 * else, back is forwarded to the OnBackPressedDispatcher.
 */
package io.pelveren.app.store.ui.login

import android.view.View
import app.databinding.ToolbarBinding6
import app.livedata.LiveDataActivity
import app.store.RequestViewModel
import app.store.ui.BackClickListener
import app.ui.dialog.DialogBuilder
import io.pelveren.app.store.R
import login.ContinueSignUpListener

class SignUpActivity : LiveDataActivity<ToolbarBinding6, RequestViewModel>() {
    private val viewCache = mutableMapOf<Int, View?>()

    override fun getLayoutId(): Int {
        return R.layout.activity_signup
    }

    override fun onBindingReady(binding: ToolbarBinding6) {
        super.onBindingReady(binding)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun getViewModel() = this.binding.viewModel

    override fun getNavHostId(): Int {
        return R.id.nav_host_fragment
    }

    // Leaving the sign-up form asks for confirmation first
    override fun onBackPressed() {
        val destination = getNavController().currentDestination
        // A null current destination, such as before the graph has one, takes the plain back path.
        if (destination?.id == R.id.signup) {
            val positive = ContinueSignUpListener(this)
            DialogBuilder(this).apply {
                setTitleRes(R.string.dialog_message_back_to_be_continue)
                setPositiveButtonOrDefault(buttonListener = positive)
                setNegativeButtonOrDefault()
                show().show()
            }
        } else {
            // Going through onBackPressedDispatcher rather than super lets registered back
            // callbacks run before the default back handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
