/*
 * Runs the website-block screen: once the binding is ready, it hands itself to the layout, which
 * calls onClose and onSubmit, and feeds each change in the view model's website list to a
 * BindingHandler.
 */
package io.pelveren.app.store.ui.home.activity.control

import app.click.ClickThrottle
import app.databinding.WebsiteBlockBinding
import app.livedata.LiveDataFragment
import io.pelveren.app.store.R
import ui.blocking.BindingHandler
import ui.blocking.WebsiteBlockViewModel

/**
 * The website-block screen (fragment_website_block): the blocked sites listed through
 * BindingHandler; the close button navigates up, submit adds the typed site.
 */
class WebsiteBlockFragment : LiveDataFragment<WebsiteBlockBinding, WebsiteBlockViewModel>() {

  @JvmField val onClose: () -> Unit = { navigateUp() }

  /**
   * Nothing is added while the field has no text object, but empty text is still passed on.
   */
  @JvmField val onSubmit: () -> Unit = { binding.editText.text?.let { viewModel2.addWebsite(it) } }

  val viewModel2: WebsiteBlockViewModel
    get() = binding.viewModel

  override fun getViewModel(): WebsiteBlockViewModel? = viewModel2

  override fun getLayoutId(): Int = R.layout.fragment_website_block

  fun getCache(): ClickThrottle = disposable

  override fun onBindingReady(binding: WebsiteBlockBinding, firstBind: Boolean) {
    super.onBindingReady(binding, firstBind)
    binding.setFragment(this)
    // Tied to viewLifecycleOwner, so list updates stop when the view is destroyed.
    viewModel2.websiteListData.observe(viewLifecycleOwner, BindingHandler(binding, this))
  }
}
