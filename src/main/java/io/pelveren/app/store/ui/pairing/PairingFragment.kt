/*
 * Runs the pairing screen, where the user enters a six-character pairing code to confirm and can
 * offer an SMS to a phone number. onBindingReady sets up the layout, the input filters, a text
 * watcher and an observer on the view model's pairing result. ConfirmAction sends the code through
 * UserService and passes the outcome to PairingResultHandler. onPositionChanged turns the numeric
 * codes it receives into messages or dialogs. onDestroyView clears the fragment's disposables.
 */
package io.pelveren.app.store.ui.pairing

import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import androidx.annotation.StringRes
import app.App
import app.databinding.PairingBinding
import app.ui.dialog.DialogBuilder
import event.EventBus
import event.EventObserver
import io.pelveren.android.core.net.retrofit.services.UserService
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.logging.Logger
import network.ServiceFactory
import pairing.LogoutClickListener
import pairing.PairingCodeWatcher
import pairing.PairingResponseHandler
import pairing.PairingResultHandler
import pairing.PairingSmsShareHandler
import pairing.PairingViewModel
import app.util.Validator

class PairingFragment: LiveDataFragment<PairingBinding, PairingViewModel>() {
    @JvmField
    val onSend: () -> Unit = SendSmsAction()
    private val onRefresh: () -> Unit = RefreshAction()
    @JvmField
    val onConfirm: () -> Unit = ConfirmAction()

    override fun onBindingReady(
        binding: PairingBinding,
        firstBind: Boolean
    ) {
        super.onBindingReady(binding, firstBind)
        Logger.info("onBinding")
        setTitleRes(R.string.pairing_child_device)
        setHasOptionsMenu(true)
        // The Html.fromHtml overload with a mode flag exists from API 24 (N), and older releases
        // use the one-argument form, so the description markup is parsed on every supported
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleView.text = Html.fromHtml(App.app.getString(R.string.pairing_description), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.titleView.text = Html.fromHtml(App.app.getString(R.string.pairing_description))
        }
        binding.fragment = this
        // AllCaps upper-cases each typed letter and LengthFilter caps the input at six characters,
        // so typing "ab12cde" leaves "AB12CD".
        binding.editText.filters = arrayOf(
            InputFilter.AllCaps(), InputFilter.LengthFilter(6)
        )
        binding.editText.addTextChangedListener(PairingCodeWatcher(this))

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // If the view model is null, no observer is added. EventObserver wraps
        // PairingResponseHandler, which gets both this fragment and the binding.
        getViewModel()?.pairingResultData?.observe(viewLifecycleOwner, EventObserver(PairingResponseHandler(this, binding)))
    }

    override fun getLayoutId(): Int = R.layout.fragment_pairing

    override fun getViewModel(): PairingViewModel? = binding.viewModel

    private inner class SendSmsAction: () -> Unit {
        override fun invoke() {
            // Empty input posts the must-enter-phone message and input that fails Validator posts
            // the pattern message. Only a valid number opens the confirmation dialog, and nothing
            // is shown when the fragment has no activity.
            val inputNumber = binding.inputEditText.text.toString()
            if (inputNumber.isNullOrBlank()) {
                EventBus.postMessage(R.string.edit_for_must_phone2)
            } else {
                if (!Validator.isValidPhoneNumber(inputNumber)) {
                    EventBus.postMessage(R.string.sign_for_must_phone_patten)
                } else {
                    this@PairingFragment.activity?.let {
                        DialogBuilder(it).apply {
                            setMessage(R.string.dialog_message_send_pairing_sms)
                            setPositiveButton(handler = PairingSmsShareHandler(this@PairingFragment))
                            setNegativeButton()
                            show()
                        }
                    }
                }
            }
        }

    }
    private inner class RefreshAction: () -> Unit {
        override fun invoke() {
            navigateUp()
        }
    }
    private inner class ConfirmAction: () -> Unit {
        override fun invoke() {
            Logger.info("onConfirm")
            getViewModel()?.run {
                // The code is read after the filters have applied, so it is upper-case and at most
                // six characters.
                val pairingCode = binding.editText.text.toString().apply {
                    Logger.info("pairingCode -> $this")
                }
                codeValid.set(false)
                // The subscription is kept through addOptionalDisposable. The success callback is
                // a PairingResultHandler built with 0 and the error callback one built with 1.
                addOptionalDisposable(requestRxWithDefaults(
                    ServiceFactory.create(UserService::class.java).pairing(pairingCode)
                ).subscribe(
                    PairingResultHandler(this, 0),
                    PairingResultHandler(this, 1)
                ))
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_logout, menu)
        // getItem(0) assumes menu_logout inflates at least one item, and the logout listener is
        // attached to that first item.
        menu.getItem(0).setOnMenuItemClickListener(LogoutClickListener(this))
    }

    /**
     * 400400 and 400108 only post a short message, while 400401, 400402, 404400 and 400109 also
     * clear the code field and show a dialog. Any other value is ignored.
     */
    override fun onPositionChanged(position: Int) {
        when (position) {
            400400 -> {
                EventBus.postMessage(R.string.error_message_already_paired)
            }
            400401 -> {
                showErrorDialog(R.string.error_message_already_used_pairing_code)
            }
            400402 -> showErrorDialog(R.string.error_message_expired_pairing_code)
            404400 -> {
                showErrorDialog(R.string.error_message_invalid_pairing_code)
            }
            400108 -> {
                EventBus.postMessage(R.string.error_message_pairing_service_terminated)
            }
            400109 -> {
                binding.editText.setText("")
                this.activity?.let {
                    DialogBuilder(it).apply {
                        setTitleRes(R.string.popup_title_service_terminated)
                        setMessage(R.string.popup_msg_service_terminated)
                        setPositiveButton()
                        show()
                    }
                }
            }
        }
    }

    /**
     * The code field is cleared before the activity check, so the rejected code is removed even
     * when the fragment has no activity and no dialog can be shown.
     */
    fun showErrorDialog(@StringRes message: Int) {
        binding.editText.setText("")
        this.activity?.let {
            DialogBuilder(it).apply {
                setMessage(message)
                setPositiveButton()
                show()
            }
        }
    }

    override fun onDestroyView() {
        Logger.info("onDestroyView")
        // Pending subscriptions are cleared before super.onDestroyView runs.
        disposables.clear()
        super.onDestroyView()
    }

}
