/*
 * Hosts the password-recovery navigation graph in nav_host_fragment. The binding's toolbar becomes
 * the action bar, its navigation icon is wired to a BackClickListener for this activity, and the
 * view model is taken from the binding's mModel.
 */
package io.pelveren.app.store.ui.login

import android.view.View
import app.databinding.ToolbarBinding2
import app.livedata.LiveDataActivity
import app.store.RequestViewModel
import app.store.ui.BackClickListener
import io.pelveren.app.store.R

class FindPasswordActivity : LiveDataActivity<ToolbarBinding2, RequestViewModel>() {
    private val viewCache = mutableMapOf<Int, View?>()

    override fun getLayoutId(): Int {
        return R.layout.activity_find_password
    }

    override fun onBindingReady(binding: ToolbarBinding2) {
        super.onBindingReady(binding)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun getNavHostId(): Int {
        return R.id.nav_host_fragment
    }

    override fun getViewModel() = this.binding.mModel
}
