package io.pelveren.app.store.ui.home.location

import app.databinding.AbstractButtonsBinding
import app.livedata.LiveDataFragment
import app.location.LocationViewModel
import io.pelveren.app.store.R

/**
 * The home "location" tab (fragment_location, the nav_home_menu destination of bottom item 1001):
 * its binding reads LocationViewModel (title state, logout button).
 */
class LocationFragment : LiveDataFragment<AbstractButtonsBinding, LocationViewModel>() {

  override fun getLayoutId(): Int = R.layout.fragment_location

  override fun getViewModel(): LocationViewModel? = binding.viewModel
}
