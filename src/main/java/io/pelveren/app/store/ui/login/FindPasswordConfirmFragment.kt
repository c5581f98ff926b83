/*
 * Final step of password recovery: shows the reset message for the address passed in the
 * "reset_email" argument and reacts to positions posted by the view model. Position 1001 finishes
 * the hosting activity. Position 1002 logs and opens a FindPasswordGuideDialog on the parent
 * fragment manager under the tag "findPassword".
 */
package io.pelveren.app.store.ui.login

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ScrollFormBinding
import app.livedata.LiveDataFragment
import app.session.AppSession
import app.store.RequestViewModel
import app.logging.Logger
import io.pelveren.app.store.R
import login.FindPasswordGuideDialog

class FindPasswordConfirmFragment : LiveDataFragment<ScrollFormBinding, RequestViewModel>() {
    override var viewCache = mutableMapOf<Int, View?>()
    override fun onPositionChanged(position: Int) {
        when (position) {
            1001 ->
                activity?.finish()
            1002 ->
                Logger.info("showGuideDialog").apply {
                    with(FindPasswordGuideDialog()) {
                        show(this@FindPasswordConfirmFragment.parentFragmentManager, "findPassword")
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_password_confirm
    }

    override fun getViewModel() = this.binding.viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onBindingReady(binding: ScrollFormBinding, isNew: Boolean) {
        super.onBindingReady(binding, isNew)
        // Without the argument the text view keeps its layout text. The address is both formatted
        // into the string and used as the span end, so a 13-character address gives a span from
        // index 0 up to, but not including, 13. The colour is resolved from the application
        // context.
        arguments?.getString("reset_email")?.apply email@{
            // Colours the first characters of the message, as many as the e-mail address has
            binding.textView.text = SpannableString(getString(R.string.password_reset_complete_desc, this))
                    .apply {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(AppSession.application, R.color.font_lite_blue)), 0, this@email.length, 0)
                    }

        }
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
