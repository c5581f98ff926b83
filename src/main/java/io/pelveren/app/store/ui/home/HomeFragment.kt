/*
 * Shows the home screen's bottom tab bar. At binding it adds four items with ids 1001 to 1004. A
 * tapped item goes to HomeViewModel, which publishes the id, and this fragment's observer passes
 * it to onPositionChanged. That method navigates the inner nav host with a left or right action,
 * chosen by comparing the new id with currentMenuId. currentMenuId records the tab on screen, so
 * tapping that tab again does nothing.
 */
package io.pelveren.app.store.ui.home

import android.view.Menu
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.annotation.IdRes
import androidx.navigation.Navigation
import app.databinding.HomeBaseBinding
import event.EventObserver
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment

class HomeFragment :
    LiveDataFragment<HomeBaseBinding, HomeViewModel>() { // Default value is first menu item.
    var currentMenuId: Int = 1001

    /**
     * Cleared in clearViews when the view is destroyed, so it keeps no views from a discarded
     * hierarchy.
     */
    val views: MutableMap<Int, View> = mutableMapOf()
    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun getViewModel(): HomeViewModel? = binding.homeViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onPositionChanged(position: Int) {
        when(position) {
            // The first and last tabs each have a single action, because they can only be reached
            // from one side.
            1001 -> {
                if (!tryMenuSelection(1001)) {
                    currentMenuId = 1001
                    navigateMenu(R.id.action_menu_location)
                }
            }
            1002 -> {
                if (!tryMenuSelection(1002)) {
                    // Example: moving from 1001 to 1002 uses the right action, since 1001 < 1002.
                    // Moving from 1003 or 1004 uses the left action.
                    if (currentMenuId < 1002) {
                        navigateMenu(R.id.action_menu_activity_right)
                    } else {
                        navigateMenu(R.id.action_menu_activity_left)
                    }
                    currentMenuId = 1002
                }
            }
            1003 -> {
                if (!tryMenuSelection(1003)) {
                    if (currentMenuId < 1003) {
                        navigateMenu(R.id.action_menu_notification_right)
                    } else {
                        navigateMenu(R.id.action_menu_notification_left)
                    }
                    currentMenuId = 1003
                }
            }
            1004 -> {
                if (!tryMenuSelection(1004)) {
                    currentMenuId = 1004
                    navigateMenu(R.id.action_menu_option)
                }
            }
        }
    }

    /**
     * @param id Fragment Id
     */
    fun navigateMenu(@IdRes id: Int) {
        // With no attached activity, no navigation happens.
        activity?.run {
            Navigation.findNavController(this, R.id.nav_host_home_navigation)
                .navigate(id, null, null)
        }
    }

    /**
     * Returns true when menuId is already the shown tab, which tells the caller to skip
     * navigation. A currentMenuId of 0 is first set to menuId, so that selection counts as already
     * shown. Example: current 1001 and menuId 1003 give false.
     */
    fun tryMenuSelection(menuId: Int): Boolean {
        if (currentMenuId == 0) {
            currentMenuId = menuId
        }
        var result = false
        if (currentMenuId == menuId) {
            result = true
        }
        return result
    }

    override fun onBindingReady(
        stubBinding: HomeBaseBinding,
        root: Boolean
    ) {
        super.onBindingReady(stubBinding, root)
        // Navigation events are observed with an empty handler.
        getViewModel()?.events?.observe(this, EventObserver<HomeViewModel.NavigationEvent> { })
        getViewModel()?.selectedItemData?.observe(this, EventObserver<Int> { onPositionChanged(it) })
        // The bottom items carry the menu ids 1001 to 1004 themselves and report to the view model.
        stubBinding.root.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.apply {
            listOf(R.string.menu_location, R.string.menu_activity, R.string.menu_notification, R.string.menu_option)
                .forEachIndexed { index, title -> menu.add(Menu.NONE, 1001 + index, index, title) }
            // When the view model is null the listener returns false, and the item is not shown as
            // selected.
            setOnNavigationItemSelectedListener { item -> getViewModel()?.onNavigationItemSelected(item) ?: false }
        }
    }

    override fun clearViews() {
        views.clear()
    }
}
