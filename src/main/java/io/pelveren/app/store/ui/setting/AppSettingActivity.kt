package io.pelveren.app.store.ui.setting

import androidx.databinding.ViewDataBinding
import app.ui.BaseNavActivity
import app.databinding.DividerToolbarBinding
import io.pelveren.app.store.R
import navigation.NavigationClickListener

class AppSettingActivity : BaseNavActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_app_setting

    override fun bindViewData(binding: ViewDataBinding) {
        (binding as DividerToolbarBinding).run {
            // The toolbar becomes the action bar, and its navigation icon click goes to a
            // NavigationClickListener bound to this activity.
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@AppSettingActivity))
        }
    }
}
