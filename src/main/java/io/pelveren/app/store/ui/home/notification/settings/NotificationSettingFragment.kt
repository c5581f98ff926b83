/*
 * Declares a notification-settings screen that only supplies its layout and takes its request view
 * model from its binding.
 */
package io.pelveren.app.store.ui.home.notification.settings

import app.databinding.EmptyStateBinding
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.store.RequestViewModel

class NotificationSettingFragment : LiveDataFragment<EmptyStateBinding, RequestViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_settings
    }

    override fun getViewModel(): RequestViewModel? {
        return binding.viewModel
    }

}
