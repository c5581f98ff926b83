/*
 * Login form whose layout triggers loginAction, findPasswordAction and signUpAction, with the view
 * model reporting outcomes through onPositionChanged. A valid e-mail and non-empty password are
 * sent with the device parameters through DeviceInfoProvider.accountService.emailLogin and handed
 * to the view model's login. Positions 1000, 2000 and 3002 each start another activity with
 * clear-top and new-task flags, while 404100 and 401100 show messages through EventBus. On binding
 * it also observes the session live data with NavigateToAgreementAction and launches
 * DeleteAllCoroutine on a background scope.
 */
package io.pelveren.app.store.ui.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.databinding.LoginFragmentBinding
import app.device.DeviceInfoProvider
import app.livedata.LiveDataFragment
import app.logging.Logger
import app.event.EventBus
import app.event.EventObserver
import app.store.requestRxWithDefaults
import io.pelveren.app.store.ui.home.HomeActivity
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity
import io.pelveren.app.store.ui.pairing.PairingActivity
import app.util.Validator
import dispatch.UserChildRepositoryScope
import kotlinx.coroutines.launch
import coroutines.createScope
import io.pelveren.app.store.R
import login.DeleteAllCoroutine
import login.LoginViewModelBase
import login.NavigateToAgreementAction

class LoginFragment : LiveDataFragment<LoginFragmentBinding, LoginViewModelBase>() {
    override var viewCache = mutableMapOf<Int, View?>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info("fragment requestCode -> $requestCode , resultCode -> $resultCode , data -> $data")
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Invoked from the layout: validates the input and signs in with e-mail and password
    @JvmField
    val loginAction = {
        viewModel?.run {
            val email = binding.emailField.text.toString()
            val password = binding.passwordField.text.toString()
            when {
                // The e-mail check comes first, so when both fields are wrong only the e-mail
                // message is posted.
                TextUtils.isEmpty(email) || !Validator.EMAIL_PATTERN.matcher(email).matches() -> {
                    postMessageWithArg(R.string.login_toast_invalid_email, 0)
                }
                // The password is checked only for being empty, so a password made only of spaces
                // passes and is sent.
                TextUtils.isEmpty(password) ->
                    postMessageWithArg(R.string.login_toast_input_passwd, 0)
                else ->
                    login(this, requestRxWithDefaults(
                            DeviceInfoProvider.accountService.emailLogin(DeviceInfoProvider.buildDeviceParams().apply {
                                addEntry("email", email)
                                addEntry("password", password)
                            })))
            }
        }
    }

    @JvmField
    val findPasswordAction = {
        startActivity(Intent(context, FindPasswordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    @JvmField
    val signUpAction = {
        startActivity(Intent(context, SignUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun onPositionChanged(position: Int) {
        when (position) {
            1000 ->
                startFragmentActivity(HomeActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
            2000 ->
                startFragmentActivity(PairingActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
            3002 ->
                startFragmentActivity(ChangedAgreementsActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
            404100 -> EventBus.showMessage(R.string.error_message_none_exist_user)
            401100 -> EventBus.showMessage(R.string.login_toast_incorrect_passwd)
        }
    }

    override fun getViewModel() = binding.viewModel

    @get:JvmName("viewModelOrNull")
    private val viewModel get() = getViewModel()

    override fun onDestroyView() {
        // The keyboard is hidden before the base teardown runs, while the view it belongs to still
        // exists.
        hideKeyboard()
        super.onDestroyView()
        clearViews()
    }

    override fun onBindingReady(binding: LoginFragmentBinding, isNew: Boolean) {
        super.onBindingReady(binding, isNew)
        binding.setFragment(this)
        viewModel?.sessionLiveData?.observe(this, EventObserver(NavigateToAgreementAction(this)))

        viewModel?.run {
            // DeleteAllCoroutine is launched every time a binding is ready, whether new or not, on
            // the background scope from UserChildRepositoryScope.
            createScope(UserChildRepositoryScope.background).launch(block = DeleteAllCoroutine(this, null))
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }
}
