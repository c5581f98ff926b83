/*
 * Turns TabLayout selections into navigation on the nav_noti controller found in the fragment's
 * activity. Only selection acts, so reselecting the current tab does not navigate again.
 */
package app.ui.notification

import android.app.Activity
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.notification.NotificationFragment

/**
 * Tab position 0 opens common notifications, 1 school notifications and 2 the notification
 * settings. A null tab or any other position does nothing.
 */
class NotificationTabListener(val fragment: NotificationFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> navigateTo(R.id.action_common_notification)
            1 -> navigateTo(R.id.action_school_notification)
            2 -> navigateTo(R.id.notificationSettingFragment)
        }
    }

    /**
     * The cast throws when the fragment is not attached to an activity; navigation passes no
     * arguments and no options.
     */
    private fun navigateTo(actionId: Int) {
        Navigation
            .findNavController(fragment.activity as Activity, R.id.nav_noti)
            .navigate(actionId, null, null)
    }
}
