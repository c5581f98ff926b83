/*
 * Runs the representative step of legal authentication. The user enters a child name and birthday
 * and accepts the KAKAOTALK_PAGE2 agreements, and the fragment then registers the store app's
 * legal authentication with that data. The name watcher and the checkbox report to the view model,
 * and a date picker fills the birthday label. Position events from the base class choose the
 * outcome: submit, cancel, install prompt, or dialogs for expired certification and guardian-age
 * errors.
 */
package io.pelveren.app.store.ui.home.store.legal

import ui.blocking.BindingHandler
import click.FragmentClickListener
import consumers.EmptyAction
import consumers.ErrorConsumer
import app.databinding.ChildRegistrationBinding
import app.ui.dialog.DialogBuilder
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import app.ui.listeners.ActivityFinishHandler
import app.ui.listeners.AgreementsResponseHandler
import legal.CertificationExpiredHandler
import app.ui.listeners.DatePickerClickListener
import app.ui.listeners.FragmentCancelResultHandler
import app.ui.listeners.RepresentativeAuthResultHandler
import legal.GuardianAgeHandler
import app.ui.listeners.RepresentativeAgreementOpenHandler
import app.ui.listeners.RepresentativeAuthFragment
import app.livedata.LiveDataFragment
import net.ServiceFactory
import observer.ObserverAdapter
import app.util.keymap.StringKeyMap
import text.TextChangeWatcher
import app.util.DateFormats
import app.util.Validator
import java.util.Calendar

class StoreLegalRepresentativeAuthenticationFragment : LiveDataFragment<ChildRegistrationBinding, RepresentativeAuthFragment>() {

    override fun getLayoutId(): Int = R.layout.fragment_store_legal_representative_authentication

    override fun getViewModel(): RepresentativeAuthFragment? = binding.viewModel

    override fun onBindingReady(binding: ChildRegistrationBinding, savedInstanceState: Boolean) {
        super.onBindingReady(binding, savedInstanceState)

        setTitleRes(R.string.check_kakaotalk_user_agreement)
        getViewModel()?.agreementViewModel
            ?.publicAgreementsLive
            ?.observe(viewLifecycleOwner, BindingHandler(binding, this))

        binding.agreeCheckBox.setOnClickListener(FragmentClickListener(this))
        // Each name edit is reported to TextChangeWatcher with the view model's agreeAll value,
        // which is null when there is no view model.
        binding.childNameInput.addTextChangedListener(TextChangeWatcher(getViewModel()?.agreeAll))
        // The picker's starting date lives in IntRef holders given to DatePickerClickListener, so
        // any change it makes is visible through the same objects. The year starts seven years
        // before the current calendar year.
        val yearHolder = Ref.IntRef()
        yearHolder.element = Calendar.getInstance().get(Calendar.YEAR) - 7
        val monthHolder = Ref.IntRef()
        // Month 0 is January in java.util.Calendar numbering.
        monthHolder.element = 0
        val dayHolder = Ref.IntRef()
        dayHolder.element = DateFormats.defaultCount
        binding.birthdayLabel.setOnClickListener(DatePickerClickListener(this, yearHolder, monthHolder, dayHolder, binding))

        getViewModel()?.agreementViewModel?.detailEventView?.observe(this, ObserverAdapter(RepresentativeAgreementOpenHandler(this)))

        // As in the guardian step, agreements load only when savedInstanceState is true. Both this
        // call and the registration below use AgreementsResponseHandler; this one passes 1 and the
        // registration passes 0.
        if (savedInstanceState) {
            getViewModel()?.let { vm ->
                val disposable = vm.requestRx(
                    ServiceFactory.create(CommonService::class.java)
                        .getAgreements("KAKAOTALK_PAGE2")
                ).subscribeOn(Schedulers.io())
                    .subscribe(
                        AgreementsResponseHandler(vm, 1),
                        EmptyAction.QUIET
                    )
                vm.addOptionalDisposable(disposable)
            }
        }
    }

    override fun onPositionChanged(position: Int) {
        when (position) {
            // Both codes show the expired-certification warning, whose button runs
            // CertificationExpiredHandler with the activity.
            404603, 400604 -> {
                activity?.let {
                    DialogBuilder(it).run {
                        setTitleRes(R.string.warning_certification_10min_invaild)
                        setPositiveButton(listener = CertificationExpiredHandler(it))
                        show()
                    }
                }
            }
            1001 -> {
                val name = binding.childNameInput.text.toString()
                // A name passes only if it has no spaces and Validator.isLettersOnly accepts it. A
                // name with one space fails even if every other character is a letter.
                val isValidName = !name.contains(" ") && Validator.isLettersOnly(name)
                if (!isValidName) {
                    // An invalid name only posts a warning, and nothing is sent.
                    getViewModel()?.postMessageResource(R.string.warning_invalid_child_name)
                }
                if (isValidName) {
                    // A missing app id falls back to 0.
                    val appId = arguments?.getInt("app_id") ?: 0
                    val code = arguments?.getString("code")
                    // Dots are stripped from the shown birthday, so a label like 12.34.56 is sent
                    // as 123456.
                    val birth = binding
                        .birthdayLabel.text.toString().replace(".", "")

                    // Without a view model the click returns before any request is built.
                    val vm = getViewModel() ?: return
                    val certNumber = code.toString()
                    val request = ServiceFactory.create(UserChildService::class.java)
                        .registerStoreAppLegalAuth(appId, StringKeyMap().apply {
                            addEntry("name", name)
                            addEntry("birth", birth)
                            addEntry("certNumber", certNumber)
                        })
                    // Registration errors go to ErrorConsumer.DEFAULT, unlike the quiet handler
                    // used when loading agreements.
                    val disposable = vm.requestRx(request).subscribe(
                        AgreementsResponseHandler(vm, 0),
                        ErrorConsumer.DEFAULT
                    )
                    vm.addOptionalDisposable(disposable)
                }
            }
            1002 -> {
                activity?.let {
                    DialogBuilder(it).run {
                        setTitleRes(R.string.dialog_message_cancel_kakao_legal_auth)
                        val listener = FragmentCancelResultHandler(it)
                        setPositiveButton(R.string.label_yes, listener)
                        setNegativeButton(R.string.label_no)
                        show()
                    }
                }
            }
            1003 -> {
                activity?.let {
                    DialogBuilder(it).run {
                        setTitleRes(R.string.dialog_message_install_store_app)
                        // Confirming the install prompt runs RepresentativeAuthResultHandler with
                        // this fragment.
                        setPositiveButton(listener = RepresentativeAuthResultHandler(this@StoreLegalRepresentativeAuthenticationFragment))
                        setNegativeButton()
                        show().show()
                    }
                }
            }
            // Both 400605 and 400606 warn about guardian age. The first runs GuardianAgeHandler on
            // OK, and the second runs ActivityFinishHandler.
            400605 -> {
                activity?.let {
                    DialogBuilder(it).run {
                        setMessage(R.string.warning_guardian_should_be_more_19_years_old)
                        setPositiveButton(listener = GuardianAgeHandler(it))
                        show()
                    }
                }
            }
            // Positions not listed in this when are ignored.
            400606 -> {
                activity?.let {
                    DialogBuilder(it).run {
                        setMessage(R.string.warning_guardian_should_be_more_19_years_old_than_child)
                        setPositiveButton(listener = ActivityFinishHandler(it))
                        show()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
