/*
 * Collects the child's name and birthday for the legal representative step, validates them, and
 * sends them to the legalAuth endpoint together with the child id and certification code from the
 * fragment arguments. The view model drives the screen through position codes. 1001 submits, 1002
 * asks to cancel, 2001 navigates to the completion screen, and 400_604 or 404_603 show a dialog
 * whose button runs FinishDialogHandler. onBindingReady fills in the guardian details from the
 * arguments and connects the checkbox, the name watcher and the birthday picker.
 */
package io.pelveren.app.store.ui.pairing

import login.AgreementsViewModel
import app.livedata.LiveDataFragment
import app.store.tasks.ResultHandler
import app.store.tasks.TaskDispatcher
import app.databinding.LegalBindingBase
import app.ui.dialog.DialogBuilder
import io.pelveren.android.core.net.retrofit.services.UserService
import io.pelveren.app.store.R
import app.ui.listeners.DatePickerClickListener
import app.logging.Logger
import network.ServiceFactory
import pairing.CheckedChangeHandler
import pairing.FinishDialogHandler
import pairing.LegalRepresentativeConfirmHandler
import app.util.keymap.StringKeyMap
import app.util.DateFormats
import app.util.Validator
import watchers.TextWatcherAdapter
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * 아이 본인 인증
 */
class LegalRepresentativeAuthenticationFragment : LiveDataFragment<LegalBindingBase, AgreementsViewModel>() {
    
    companion object {
        /**
         * Used as the initial month value handed to the birthday picker.
         */
        const val DEFAULT_VALUE = 0
    }
    
    override fun onPositionChanged(position: Int) {
        
        when(position) {
            1002 -> {
                Logger.info("cancelLegalAuth")
                val context = activity ?: return
                
                val action = LegalRepresentativeConfirmHandler(this)
                DialogBuilder(context).setTitleRes(R.string.dialog_message_cancel_legal_auth)
                        .setPositiveButton(action = action)
                        .setNegativeButton()
                        .show()
            }
            
            1001 -> {
                // The name is read from inputEdit and the birthday from nameText with its dots
                // removed, so a text of 2015.03.07 is sent as 20150307.
                val inputText = (binding as LegalBindingBase).inputEdit.text.toString()
                val birthday = (binding as LegalBindingBase).nameText.text.toString().replace(".", "")
                
                // A name passes only if it has no spaces and Validator.isLettersOnly accepts it;
                // otherwise a warning is posted and no request is made.
                val isValidName = when (!inputText.contains(" ") && Validator.isLettersOnly(inputText)) {
                    true -> true
                    false -> {
                        getViewModel()?.postMessageResource(R.string.warning_invalid_child_name)
                        false
                    }
                }
                
                if (isValidName) {
                    getViewModel()?.let { model ->
                        
                        val childId: String = arguments?.getLong("child_id").toString()
                        // The certification code comes from the "code" argument, and childId is
                        // the text form of the Long stored under "child_id", so 42 becomes "42".
                        val certNumber = arguments?.getString("code")
                        
                        // The checks run in order and only the first failure is posted: empty
                        // name, then empty birthday, then missing child id or code.
                        when {
                            inputText.isNullOrBlank() -> model.postMessageResource(R.string.error_empty_name)
                            birthday.isNullOrBlank() -> model.postMessageResource(R.string.error_empty_birthday)
                            childId.isNullOrBlank() || certNumber.isNullOrBlank() -> model.postMessageResource(R.string.error_invalid_cert_data)
                            else -> {
                                // legalAuth receives the keys kiwiChildId, name, birth and
                                // certNumber, with birth in its dot-free form.
                                val params = StringKeyMap()
                                params.put("kiwiChildId", childId)
                                params.put("name", inputText)
                                params.put("birth", birthday)
                                params.put("certNumber", certNumber)
                                val body = ServiceFactory.use(UserService::class.java)
                                        .legalAuth(params)
    
                                // The subscription is given to the view model for disposal;
                                // results go to a TaskDispatcher built on the model, and
                                // ResultHandler.IGNORE_ERROR is passed as the error handler.
                                model.addOptionalDisposable(model.requestRxWithDefaults(body)
                                        .subscribe(TaskDispatcher(model), ResultHandler.IGNORE_ERROR))
                                
                            }
                        }
                    }
                }
            }
            
            2001 -> {
                navigateWithArgs(R.id.action_legalRepresentative_to_legalAuthComplete, arguments)
            }
    
            // Both codes show the same dialog, built only while the fragment is attached to an
            // activity; its positive button runs FinishDialogHandler with that activity.
            400_604, 404_603 -> {
                activity?.let { context ->
                    DialogBuilder(context)
                            .setTitleRes(R.string.warning_certification_10min_invaild)
                            .setPositiveButton(action = FinishDialogHandler(context))
                            .show()
                }
            }
        }
        
    }
    
    override fun getViewModel(): AgreementsViewModel? {
        
        return (binding as LegalBindingBase).viewModel
    }
    
    override fun onBindingReady(binding: LegalBindingBase, ready: Boolean) {
        val legalBinding = binding
        super.onBindingReady(legalBinding, ready)
            
        setTitleRes(R.string.check_legal_guardian)
        
        // hintText, subtitleText and errorText are filled with the guardian's name, birthday and
        // phone number from the arguments.
        arguments?.let { args ->
            
            legalBinding.hintText.text = getString(R.string.legal_representative_name, args.getString("name"))
            
            // birth needs at least 8 characters and phoneNumber at least 11, or substring throws;
            // 20150307 is shown as 2015.03.07 and 01012345678 as 010-1234-5678.
            val birth = args.getString("birth")
            legalBinding.subtitleText.text = getString(R.string.legal_representative_birthday,
                    "${birth?.substring(0, 4)}.${birth?.substring(4, 6)}.${birth?.substring(6, 8)}")
            val phoneNumber = args.getString("phoneNumber")
            legalBinding.errorText.text = getString(R.string.legal_representative_phone_number,
                    "${phoneNumber?.substring(0, 3)}-${phoneNumber?.substring(3, 7)}-${phoneNumber?.substring(7, 11)}")
        }
        
        legalBinding.checkBox.setButtonDrawable(R.drawable.custom_check_box)
        legalBinding.checkBox.setOnCheckedChangeListener(CheckedChangeHandler(this))
        
        // The view model's isOptionalAgreed is handed to the name field's text watcher and may be
        // null when there is no view model.
        legalBinding.inputEdit.addTextChangedListener(TextWatcherAdapter(getViewModel()?.isOptionalAgreed))
        
        // Initial date shown by the birthday picker
        val startYear = Ref.IntRef().apply { element = Calendar.getInstance().get(Calendar.YEAR) - 7 }
        // The start year is the current year minus 7, and the start month and day come from
        // DEFAULT_VALUE and DateFormats.defaultCount.
        val startMonth = Ref.IntRef().apply { element = DEFAULT_VALUE }
        val startDate = Ref.IntRef().apply { element = DateFormats.defaultCount }
    
        // The picker listener receives the three IntRef holders and the binding, which gives it
        // access to nameText, the view that 1001 later reads as the birthday.
        legalBinding.nameText.setOnClickListener(DatePickerClickListener(this, startYear, startMonth, startDate, legalBinding))
        
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_legal_representative_authentication
    }
}
