/*
 * Hosts the legal-authentication navigation flow under a custom toolbar. A separate title view in
 * that toolbar replaces the action bar title. The nav graph is set again with the launching
 * intent's extras, so the start destination receives them as arguments. A back press on either
 * authentication page asks for confirmation instead of leaving.
 */
package io.pelveren.app.store.ui.home.store.legal

import app.databinding.ProfileToolbarBinding
import app.ui.dialog.DialogBuilder
import io.pelveren.app.store.R
import app.ui.listeners.LegalAuthActivityCancelHandler
import app.livedata.LiveDataActivity
import app.store.RequestViewModel

class StoreLegalAuthActivity : LiveDataActivity<ProfileToolbarBinding, RequestViewModel>() {

    override fun getViewModel(): RequestViewModel? = binding.viewModel
    override fun getLayoutId(): Int = R.layout.activity_store_legal_auth
    override fun getNavHostId(): Int = R.id.nav_host_fragment

    override fun onBindingReady(binding: ProfileToolbarBinding) {
        super.onBindingReady(binding)
        // The toolbar's own title is cleared so that only binding.title shows text; both setTitle
        // overrides below write to it.
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        getNavController().run {
            // The graph being set is the current one; setting it again is what delivers
            // intent.extras as the start destination's arguments.
            setGraph(graph, intent.extras)
        }
    }

    override fun onBackPressed() {
        // A null destination matches neither id, so it takes the default back handling.
        val isCertificationDialogTargetPage = getNavController()
            .currentDestination?.id.let { id ->
                id == R.id.storeLegalGuardianAuthenticationFragment
                        || id == R.id.storeLegalRepresentativeAuthenticationFragment
            }

        if (isCertificationDialogTargetPage) {
            DialogBuilder(this).run {
                setTitleRes(R.string.dialog_message_cancel_kakao_legal_auth)
                // Yes runs LegalAuthActivityCancelHandler with this activity; No is given no
                // listener here.
                setPositiveButton(R.string.label_yes, LegalAuthActivityCancelHandler(this@StoreLegalAuthActivity))
                setNegativeButton(R.string.label_no)
                show()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun setTitle(resource: Int) {
        binding.title.setText(resource)
    }

    override fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }
}
