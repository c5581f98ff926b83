package io.pelveren.app.store.ui.home.notification

import app.databinding.NotificationBinding
import app.livedata.LiveDataFragment
import app.ui.notification.NotificationTabListener
import app.ui.notification.NotificationViewModel
import com.google.android.material.tabs.TabLayout
import io.pelveren.app.store.R

/**
 * The notifications tab of the home screen: its TabLayout switches the nav_noti host between the
 * common, school and settings notifications; the back button (3001) leaves the tab.
 */
class NotificationFragment : LiveDataFragment<NotificationBinding, NotificationViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun getViewModel(): NotificationViewModel? = binding.viewModel

    override fun onBindingReady(binding: NotificationBinding, firstBind: Boolean) {
        super.onBindingReady(binding, firstBind)
        binding.setFragment(this)
        binding.root.findViewById<TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(NotificationTabListener(this))
    }

    override fun onPositionChanged(position: Int) {
        when (position) {
            3001 -> activity?.onBackPressed()
        }
    }
}
