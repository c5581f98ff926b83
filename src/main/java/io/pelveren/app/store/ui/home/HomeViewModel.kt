/*
 * Turns bottom-navigation taps into LiveData. The id of each selected item is wrapped in
 * ApiResource and set on selectedItem. HomeFragment observes it through the read-only
 * selectedItemData.
 */
package io.pelveren.app.store.ui.home

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.navigation.NavigationView
import event.ApiResource
import app.logging.Logger
import app.store.RequestViewModel

class HomeViewModel() : RequestViewModel(), NavigationView.OnNavigationItemSelectedListener {
    val selectedItem: MutableLiveData<ApiResource<Int>> = MutableLiveData()
    val selectedItemData: LiveData<ApiResource<Int>> = selectedItem

    val events: LiveData<ApiResource<NavigationEvent>> = MutableLiveData()

    @Suppress("unused")
    enum class NavigationEvent {
        BACK
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Logger.info("item id -> ${item.itemId}")
        // Setting value requires the main thread, where navigation item callbacks arrive.
        selectedItem.value = ApiResource(item.itemId)
        // Returning true marks the tapped item as selected.
        return true
    }
}
