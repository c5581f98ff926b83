/*
 * Declares an option screen that only supplies its layout and takes its request view model from
 * its binding.
 */
package io.pelveren.app.store.ui.home.option

import app.databinding.ImageButtonBinding
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.store.RequestViewModel

class OptionFragment : LiveDataFragment<ImageButtonBinding, RequestViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_option

    override fun getViewModel(): RequestViewModel? = binding.viewModel

}
