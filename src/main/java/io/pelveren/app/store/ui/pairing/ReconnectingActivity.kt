/*
 * Lets the user enter a phone number and, once it passes validation, confirm sending a pairing
 * SMS. onBindingReady hands the activity to the binding and wires the toolbar's back navigation.
 * SendSmsAction hides the keyboard, checks the input and shows a confirmation dialog whose
 * positive button runs ReconnectingSmsHandler.
 */
package io.pelveren.app.store.ui.pairing

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import app.databinding.ReconnectingBinding
import app.ui.dialog.DialogBuilder
import event.EventBus
import io.pelveren.app.store.R
import app.livedata.LiveDataActivity
import app.store.ui.BackClickListener
import app.click.ClickThrottle
import app.click.ThrottledClickHandler
import pairing.ReconnectingSmsHandler
import pairing.PlaceholderViewModel
import app.util.Validator

class ReconnectingActivity: LiveDataActivity<ReconnectingBinding, PlaceholderViewModel>() {
    @JvmField
    val onSendSms: () -> Unit = SendSmsAction()

    // the binding throttles its send button through this
    val clickThrottle: ClickThrottle by lazy { ThrottledClickHandler(View.OnClickListener { }) }

    override fun onBindingReady(binding: ReconnectingBinding) {
        super.onBindingReady(binding)
        binding.setActivity(this@ReconnectingActivity)
        // findViewById is asserted non-null, so the layout must contain R.id.toolbar; its
        // navigation icon is handled by BackClickListener.
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.reconnecting_activity

    override fun getViewModel(): PlaceholderViewModel? = binding.viewModel

    private inner class SendSmsAction: () -> Unit {
        override fun invoke() {
            this@ReconnectingActivity.run {
                // When nothing has focus, a new View stands in so that hideSoftInputFromWindow
                // still receives a view's token.
                val focusedView = currentFocus ?: View(this)
                with (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                    hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
                // Blank input posts the must-enter-phone message and input that fails Validator
                // posts the pattern message. Only a valid number opens the confirmation dialog.
                with (binding.phoneInput.text.toString()) {
                    if (isBlank()) {
                        EventBus.postMessage(R.string.edit_for_must_phone2)
                    } else {
                        if (!Validator.isValidPhoneNumber(this)) {
                            EventBus.postMessage(R.string.sign_for_must_phone_patten)
                        } else {
                            DialogBuilder(this@ReconnectingActivity)
                                .apply {
                                    setMessage(R.string.dialog_message_send_pairing_sms)
                                    setPositiveButton(handler = ReconnectingSmsHandler(this@ReconnectingActivity))
                                    setNegativeButton()
                                    show()
                                }
                        }
                    }
                }
            }
        }

    }
}
