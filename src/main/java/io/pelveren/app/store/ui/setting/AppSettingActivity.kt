/*
 * Hosts the settings screen with the settings layout and no view model; once the toolbar binding
 * is ready it makes that toolbar the action bar and routes its navigation click to the back
 * listener.
 */
package io.pelveren.app.store.ui.setting

import androidx.databinding.ViewDataBinding
import app.ui.BaseNavActivity
import app.databinding.DividerToolbarBinding
import io.pelveren.app.store.R
import app.store.RequestViewModel
import app.store.ui.BackClickListener as NavigationClickListener

class AppSettingActivity : BaseNavActivity<DividerToolbarBinding, RequestViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_app_setting

    override fun getViewModel(): RequestViewModel? = null

    override fun onBindingReady(binding: DividerToolbarBinding) {
        (binding as DividerToolbarBinding).run {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@AppSettingActivity))
        }
    }
}
