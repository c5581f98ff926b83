/*
 * Shows the child's phone book. A database query feeds the list through LiveData, and two network
 * calls start once the binding is ready. The first fetches the phone book from the server and
 * hands the response to TaskDispatcher on an I/O thread. The second pushes the phone book and
 * reports failures through ResultHandler.PHONEBOOK_FAILED. Both subscriptions are given to the
 * view model through addOptionalDisposable rather than held by the fragment.
 */
package io.pelveren.app.store.ui.home.store.kakao

import actions.ErrorAction
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import androidx.core.content.ContextCompat
import ui.blocking.BindingHandler
import consumers.EmptyAction
import databinding.ContactsBinding
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import io.reactivex.schedulers.Schedulers
import kakao.PhoneBookViewModel
import app.livedata.LiveDataFragment
import net.ServiceFactory
import app.session.AppSession
import app.store.tasks.ResultHandler
import app.store.tasks.TaskDispatcher

class KakaoFriendsFragment : LiveDataFragment<ContactsBinding, PhoneBookViewModel>() {

    /**
     * The view model comes from the binding variable, so it may be null; every use below goes
     * through safe calls.
     */
    override fun getViewModel(): PhoneBookViewModel? = binding.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_kakao_friends

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu must be inflated first, because the title replaced below belongs to item 0 of
        // menu_kakao_friends.
        inflater.inflate(R.menu.menu_kakao_friends, menu)

        val title = getString(R.string.label_contacts)
        val wrapped = SpannableString(title)
        val textColor = ContextCompat.getColor(AppSession.application, R.color.font_lite_blue)
        // The span runs from 0 to the title's length with no flags, so the whole label is drawn in
        // font_lite_blue.
        wrapped.setSpan(ForegroundColorSpan(textColor), 0, title.length, 0)
        menu.getItem(0).title = wrapped
    }

    override fun onBindingReady(binding: ContactsBinding, savedInstanceState: Boolean) {
        super.onBindingReady(binding, savedInstanceState)

        setTitleRes(R.string.kakao_manage_friends_title)

        // The observer is tied to viewLifecycleOwner, so list updates stop when the view is
        // destroyed. Each emission goes to BindingHandler with this binding and fragment.
        getViewModel()?.phoneBookRepository?.dao?.observeAll()
            ?.observe(viewLifecycleOwner, BindingHandler(binding, this))

        getViewModel()?.let { vm ->
            vm.addOptionalDisposable(
                vm.requestRx(ServiceFactory.create(UserChildService::class.java).getChildPhoneBook())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()) // TaskDispatcher 23 writes the database
                    .subscribe(TaskDispatcher(vm), EmptyAction.INSTANCE)
            )
        }

        // This push is started right after the fetch above, so the two requests are not ordered
        // relative to each other. Success goes to ErrorAction.INSTANCE and errors go to
        // ResultHandler.PHONEBOOK_FAILED.
        getViewModel()?.let { vm ->
            vm.addOptionalDisposable(
                vm.requestRx(
                    ServiceFactory.create(UserChildService::class.java).pushChildPhoneBook()
                ).subscribe(
                    ErrorAction.INSTANCE,
                    ResultHandler.PHONEBOOK_FAILED
                )
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
