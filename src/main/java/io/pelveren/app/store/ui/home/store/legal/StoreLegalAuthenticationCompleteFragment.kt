/*
 * Shows the final legal-authentication screen. It supplies only its layout and takes its
 * RequestViewModel from the binding; everything else comes from the LiveDataFragment base class.
 */
package io.pelveren.app.store.ui.home.store.legal

import app.databinding.LegalGuardianResultBinding
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.store.RequestViewModel

class StoreLegalAuthenticationCompleteFragment : LiveDataFragment<LegalGuardianResultBinding, RequestViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_store_legal_authentication_complete

    override fun getViewModel(): RequestViewModel? = binding.viewModel
}
