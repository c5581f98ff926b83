/*
 * Contacts screen that binds ContactsBinding and takes its view model from that binding.
 */
package kakao

import app.livedata.LiveDataFragment
import app.databinding.ContactsBinding
import io.pelveren.app.store.R
import app.store.RequestViewModel

class ContactsFragment : LiveDataFragment<ContactsBinding, RequestViewModel>() {

    /**
     * Returns null when the binding holds no view model.
     */
    override fun getViewModel(): RequestViewModel? = binding.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_contacts

    override fun onBindingReady(binding: ContactsBinding, firstBind: Boolean) {
        super.onBindingReady(binding, firstBind)
        // Both arguments are read with defaults, 0L for "contact_id" and 1001 for "contact_mode".
        arguments?.getLong("contact_id", 0L)
        arguments?.getInt("contact_mode", 1001)

        binding.setHandler(this)

        // Called on every binding pass, including the first, after the handler is attached.
        navigateUp()
    }
}
