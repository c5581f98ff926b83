/*
 * Adapts one LiveData stream to one of nine list screens: each constructor pairs a screen's
 * binding with its fragment or activity and fixes tagId, and onChanged casts both back and calls
 * the matching private setter. Setters either build a new adapter on every change or create one
 * once and then feed it. Divider decorations are added only when none is present, so repeated
 * emissions do not stack them. Several setters dereference the screen's view model with !!, so the
 * handler should only be observed once that view model exists.
 */
package ui.blocking

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import app.databinding.AbstractListBinding
import app.databinding.AgreementsBinding2
import app.databinding.ChildRegistrationBinding
import app.databinding.ContactsBinding2
import app.databinding.ListActionBinding
import app.databinding.ListWithProgressBase
import app.databinding.RecyclerBindingBase
import app.databinding.SchoolInfoBinding
import app.databinding.WebsiteBlockBinding
import app.decoration.DividerDecoration
import app.decoration.SpacingItemDecoration
import app.session.AppSession
import app.ui.agreement.AgreementListAdapter
import app.ui.listeners.AgreementAdapter
import app.ui.login.LoginAgreementAdapter
import app.ui.school.SchoolNewsAdapter
import app.ui.setting.appInfo.TermsAdapter
import app.ui.setting.appInfo.TermsClickHandler
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.activity.control.WebsiteBlockFragment
import io.pelveren.app.store.ui.home.notification.school.SchoolNotificationFragment
import io.pelveren.app.store.ui.home.store.StoreAppAdapter
import io.pelveren.android.core.model.contact.PhoneBook
import io.pelveren.app.store.ui.home.store.StoreFragment
import io.pelveren.app.store.ui.home.store.kakao.KakaoFriendsAdapter
import io.pelveren.app.store.ui.home.store.kakao.KakaoFriendsFragment
import io.pelveren.app.store.ui.home.store.legal.StoreLegalGuardianAuthenticationFragment
import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity
import io.pelveren.app.store.ui.login.AgreementFragment
import io.pelveren.app.store.ui.setting.appInfo.TermsAndContidtionsFragment

/**
 * Observer shared by several screens; [tagId] selects which screen's list update runs.
 */
class BindingHandler : Observer<Any?> {
    /**
     * Set to 0 through 8 by the constructors, one value per binding and screen pair; the
     * ContactsBinding2 constructor sets 3 though it is declared after those for 4 and 5, so the
     * value, not declaration order, picks the branch.
     */
    val tagId: Int
    /**
     * binding and viewInstance are held as Any and cast back in onChanged; the casts succeed
     * because tagId was set by the constructor that took these exact types.
     */
    val binding: Any
    val viewInstance: Any

    constructor(binding: WebsiteBlockBinding, viewInstance: WebsiteBlockFragment) {
        tagId = 0
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: SchoolInfoBinding, viewInstance: SchoolNotificationFragment) {
        tagId = 1
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: AbstractListBinding, viewInstance: StoreFragment) {
        tagId = 2
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: AgreementsBinding2, viewInstance: StoreLegalGuardianAuthenticationFragment) {
        tagId = 4
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: ChildRegistrationBinding, viewInstance: StoreLegalRepresentativeAuthenticationFragment) {
        tagId = 5
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: ContactsBinding2, viewInstance: KakaoFriendsFragment) {
        tagId = 3
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: ListActionBinding, viewInstance: ChangedAgreementsActivity) {
        tagId = 6
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: RecyclerBindingBase, viewInstance: AgreementFragment) {
        tagId = 7
        this.binding = binding
        this.viewInstance = viewInstance
    }

    constructor(binding: ListWithProgressBase, viewInstance: TermsAndContidtionsFragment) {
        tagId = 8
        this.binding = binding
        this.viewInstance = viewInstance
    }

    /**
     * Each branch casts t to the list type that screen's LiveData emits; only tags 0 and 8 use
     * nullable casts, so a null emission for any other tag throws, and generic casts check only
     * the outer list class.
     */
    override fun onChanged(t: Any?) {
        when (tagId) {
            0 -> {
                setWebsiteList(
                    binding as WebsiteBlockBinding,
                    viewInstance as WebsiteBlockFragment,
                    t as List<String>?
                )
            }

            1 -> {
                setNotification(
                    binding as SchoolInfoBinding,
                    viewInstance as SchoolNotificationFragment,
                    t as ObservableArrayList<Any>
                )
            }

            2 -> {
                setStoreList(
                    binding as AbstractListBinding,
                    viewInstance as StoreFragment,
                    t as List<Any>
                )
            }

            3 -> {
                setContactList(
                    binding as ContactsBinding2,
                    viewInstance as KakaoFriendsFragment,
                    t as List<PhoneBook>
                )
            }

            4 -> {
                setParentAgreement(
                    binding as AgreementsBinding2,
                    viewInstance as StoreLegalGuardianAuthenticationFragment,
                    t as ObservableArrayList<Any>,
                )
            }

            5 -> {
                setChildAgreement(
                    binding as ChildRegistrationBinding,
                    viewInstance as StoreLegalRepresentativeAuthenticationFragment,
                    t as ObservableArrayList<Any>,
                )
            }

            6 -> {
                setListAction(
                    binding as ListActionBinding,
                    viewInstance as ChangedAgreementsActivity,
                    t as ObservableArrayList<Any>
                )
            }

            7 -> {
                setAgreementList(
                    binding as RecyclerBindingBase,
                    viewInstance as AgreementFragment,
                    t as ObservableArrayList<Any>
                )
            }

            else -> {
                // Reached for tag 8 and any other value; TermsAdapter gets the possibly null list
                // as it is, rebuilt on every emission.
                setTermsAndConditions(
                    binding as ListWithProgressBase,
                    viewInstance as TermsAndContidtionsFragment,
                    t as ObservableList<Any>?
                )
            }
        }
    }

    private fun setTermsAndConditions(
        binding: ListWithProgressBase,
        viewInstance: TermsAndContidtionsFragment,
        value: ObservableList<Any>?
    ) {
        binding.listView.adapter =
            TermsAdapter(
                value,
                TermsClickHandler(viewInstance)
            )
    }

    private fun setAgreementList(
        binding: RecyclerBindingBase,
        viewInstance: AgreementFragment,
        value: ObservableArrayList<Any>
    ) {
        // Adds the agreement divider only if no DividerDecoration is attached yet, so repeated
        // emissions keep a single divider; the child, parent and notification setters use the same
        // guard.
        if ((0 until binding.recyclerView.itemDecorationCount).none { binding.recyclerView.getItemDecorationAt(it) is DividerDecoration }) binding.recyclerView.addItemDecoration(
            DividerDecoration(AppSession.application, 1).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        AppSession.application,
                        R.drawable.divider_agreement
                    )!!
                )
            }
        )
        // The adapter is replaced on every emission; getViewModel() must be non-null here or the
        // !! throws.
        binding.recyclerView.adapter = LoginAgreementAdapter(value as ObservableArrayList<AgreementObservable>, viewInstance.getViewModel()!!.agreementController)
    }

    private fun setListAction(
        binding: ListActionBinding,
        viewInstance: ChangedAgreementsActivity,
        value: ObservableArrayList<Any>
    ) {
        // Adapter and spacing are set only on the first emission; later emissions leave the first
        // AgreementListAdapter, and the list it was given, in place.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter =
                AgreementListAdapter(value as ObservableArrayList<AgreementObservable>, viewInstance.getViewModel()!!.tracker)

            // Spacing is 8 dp converted to pixels and truncated: at density 2.625 this gives 21
            // px, at 1.5 it gives 12 px.
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    (8 * viewInstance.resources.displayMetrics.density).toInt()
                )
            )
        }
    }

    private fun setChildAgreement(
        binding: ChildRegistrationBinding,
        viewInstance: StoreLegalRepresentativeAuthenticationFragment,
        value: ObservableArrayList<Any>
    ) {
        if ((0 until binding.agreementsList.itemDecorationCount).none { binding.agreementsList.getItemDecorationAt(it) is DividerDecoration }) binding.agreementsList.addItemDecoration(
            DividerDecoration(AppSession.application, 1).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        AppSession.application,
                        R.drawable.divider_agreement
                    )!!
                )
            }
        )
        binding.agreementsList.adapter =
            AgreementAdapter(value as ObservableArrayList<AgreementObservable>, viewInstance.getViewModel()!!.agreementViewModel)
    }

    private fun setParentAgreement(
        binding: AgreementsBinding2,
        viewInstance: StoreLegalGuardianAuthenticationFragment,
        value: ObservableArrayList<Any>,
    ) {
        // The guardian and child agreement screens share AgreementAdapter and agreementViewModel;
        // here too the adapter is replaced on each emission.
        binding.agreementsList.adapter =
            AgreementAdapter(value as ObservableArrayList<AgreementObservable>, viewInstance.getViewModel()!!.agreementViewModel)
        if ((0 until binding.agreementsList.itemDecorationCount).none { binding.agreementsList.getItemDecorationAt(it) is DividerDecoration }) binding.agreementsList.addItemDecoration(
            DividerDecoration(AppSession.application, 1).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        AppSession.application,
                        R.drawable.divider_agreement
                    )!!
                )
            }
        )
    }

    private fun setContactList(
        binding: ContactsBinding2,
        viewInstance: KakaoFriendsFragment,
        value: List<PhoneBook>
    ) {
        // An empty list shows the container and hides contacts, a non-empty one the reverse;
        // INVISIBLE keeps the hidden view's layout space.
        binding.contacts.visibility = if (!value.isEmpty()) View.VISIBLE else View.INVISIBLE
        binding.container.visibility = if (value.isEmpty()) View.VISIBLE else View.INVISIBLE

        // The adapter is created once, and only when the view model exists; every emission, the
        // first included, then goes through submitList.
        if (binding.contacts.adapter == null && viewInstance.getViewModel() != null) {
            binding.contacts.adapter = KakaoFriendsAdapter()
        }
        (binding.contacts.adapter as KakaoFriendsAdapter).submitList(value)
    }

    private fun setStoreList(
        binding: AbstractListBinding,
        viewInstance: StoreFragment,
        value: List<Any>
    ) {
        // The first emission builds StoreAppAdapter with the view model's mutableAppInfo and
        // mutableUpdateState, both null when the view model is; later emissions reuse that
        // adapter.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = StoreAppAdapter(
                viewInstance.getViewModel()?.mutableAppInfo,
                viewInstance.getViewModel()?.mutableUpdateState
            ).apply {
                // toMutableList hands the adapter a new list each time instead of the emitted one;
                // the element cast to StoreAppInfo is unchecked.
                submitList(value.toMutableList() as List<StoreAppInfo>)
            }
        } else {
            (binding.recyclerView.adapter as StoreAppAdapter)
                .submitList(value.toMutableList() as List<StoreAppInfo>)
        }
    }

    private fun setNotification(
        binding: SchoolInfoBinding,
        viewInstance: SchoolNotificationFragment,
        value: ObservableArrayList<Any>
    ) {
        if ((0 until binding.notiList.itemDecorationCount).none { binding.notiList.getItemDecorationAt(it) is DividerDecoration }) binding.notiList.addItemDecoration(
            DividerDecoration(AppSession.application, 1).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        AppSession.application,
                        R.drawable.divider_agreement
                    )!!
                )
            }
        )
        // ObservableArrayList extends ArrayList, so this cast keeps the same list object; the
        // adapter is rebuilt on each emission with the fragment passed along.
        binding.notiList.adapter = SchoolNewsAdapter(value as ArrayList<io.pelveren.android.core.model.noti.school.SchoolNews>, viewInstance)
    }

    private fun setWebsiteList(
        binding: WebsiteBlockBinding,
        viewInstance: WebsiteBlockFragment,
        value: List<String>?
    ) {
        // For a two-item list the title shows its toString, such as "[a.com, b.com]", and the
        // description "2"; a null list shows "0" and "0개".
        binding.titleView.text = value?.toString() ?: "0"
        binding.descriptionView.text = value?.size?.toString() ?: "0개"
        // A new WebsiteListAdapter is built on each emission because that adapter copies the list
        // it is given; the fragment's viewModel2 goes with it.
        binding.recyclerView.adapter = WebsiteListAdapter(
            value,
            viewInstance.viewModel2
        )
    }
}
