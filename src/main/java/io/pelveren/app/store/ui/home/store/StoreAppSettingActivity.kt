/*
 * Hosts the store app-setting navigation graph under a toolbar whose navigation button is handled
 * by a navigation click listener.
 */
package io.pelveren.app.store.ui.home.store

import android.view.Menu
import app.databinding.ToolbarMenuBinding
import io.pelveren.app.store.R
import app.livedata.LiveDataActivity
import store.NavigationClickListener
import app.store.RequestViewModel

class StoreAppSettingActivity : LiveDataActivity<ToolbarMenuBinding, RequestViewModel>() {

    /**
     * Returning false means no options menu is shown, even though the binding has a menu toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun onBindingReady(binding: ToolbarMenuBinding) {
        super.onBindingReady(binding)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this@StoreAppSettingActivity))
        val navController = getNavController()
        // Setting the graph again with the intent extras hands the extras the activity was started
        // with to the start destination as its arguments.
        navController.setGraph(navController.graph, intent.extras)
    }

    override fun getViewModel(): RequestViewModel? = binding.viewModel

    override fun getLayoutId(): Int = R.layout.activity_store_app_setting

    override fun getNavHostId(): Int = R.id.nav_store_app_setting

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
