/*
 * First step of password recovery. The layout's submit action reads the typed e-mail and, only if
 * it is non-blank and matches Validator.EMAIL_PATTERN, calls AccountService.findPassword with it.
 * Outcomes come back through onPositionChanged: 1001 navigates to the confirm screen with the
 * address as "reset_email", and 404100 puts a message into the view model's text field. That same
 * field carries the validation message, which is why it is cleared at the start of each attempt.
 */
package io.pelveren.app.store.ui.login

import android.os.Bundle
import android.view.View
import app.databinding.FindPasswordBinding
import app.livedata.LiveDataFragment
import app.session.AppSession
import app.util.Validator
import io.pelveren.android.core.net.retrofit.services.AccountService
import io.pelveren.app.store.R
import login.FindPasswordTextWatcher
import login.TextInputViewModel
import errors.ErrorHandler
import app.store.tasks.TaskDispatcher
import app.store.requestRxWithDefaults
import app.network.ServiceFactory

class FindPasswordFragment : LiveDataFragment<FindPasswordBinding, TextInputViewModel>() {
    override var viewCache = mutableMapOf<Int, View?>()

    // Invoked from the layout: checks the entered e-mail and requests a password reset
    @JvmField
    val submitAction = {
        viewModel?.run {
            val email = binding.input.text.toString()
            // Clearing first removes a previous message on every submit, so it is only set again
            // if this attempt fails validation.
            text.set("")
            if (email.isNotBlank()) {
                if (Validator.EMAIL_PATTERN.matcher(email).matches()) {
                    val loginService = ServiceFactory.create(AccountService::class.java)
                    addDisposable(requestRxWithDefaults(loginService.findPassword(email))
                            .subscribe(TaskDispatcher(this), ErrorHandler.DEFAULT)
                    )
                } else {
                    // A malformed address gets the same message as a blank one.
                    text.set(AppSession.application.getString(R.string.login_toast_input_id))
                }
            } else
                text.set(AppSession.application.getString(R.string.login_toast_input_id))
        }
    }

    override fun getViewModel() = binding.viewModel

    @get:JvmName("viewModelOrNull")
    private val viewModel get() = getViewModel()

    override fun onPositionChanged(position: Int) {
        when (position) {
            1001 ->
                navigateWithArgs(R.id.action_findPassword_to_findPasswordConfirm, Bundle().apply {
                    // The address is read again from the input at navigation time, so it is
                    // whatever the field holds then, not necessarily the value that was submitted.
                    putString("reset_email", binding.input.text.toString())
                })
            404100 ->
                viewModel?.text?.set(AppSession.application.getString(R.string.passwd_reset_not_registered_email))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_password
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onBindingReady(binding: FindPasswordBinding, isNew: Boolean) {
        super.onBindingReady(binding, isNew)
        binding.setFragment(this)
        binding.input.addTextChangedListener(FindPasswordTextWatcher(this))
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
