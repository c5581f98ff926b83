/*
 * Hosts the app-detail navigation graph under a toolbar whose navigation button is handled by a
 * navigation click listener.
 */
package io.pelveren.app.store.ui.home.store

import app.databinding.ToolbarBinding
import io.pelveren.app.store.R
import app.livedata.LiveDataActivity
import store.NavigationClickListener
import app.store.RequestViewModel

class AppDetailActivity : LiveDataActivity<ToolbarBinding, RequestViewModel>() {

    override fun onBindingReady(binding: ToolbarBinding) {
        super.onBindingReady(binding)

        setSupportActionBar(binding.toolbar)
        val navController = getNavController()
        // The graph is set again with the intent extras, so the start destination receives as its
        // arguments the extras the activity was started with.
        navController.setGraph(navController.graph, intent.extras)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this@AppDetailActivity))
    }

    override fun getViewModel(): RequestViewModel? = binding.viewModel

    override fun getLayoutId(): Int = R.layout.activity_app_detail

    override fun getNavHostId(): Int = R.id.nav_host_fragment

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
