package store

import app.store.ui.StoreViewModel
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.auth.AppLegalAuthResponse
import io.reactivex.functions.Consumer

/**
 * The app's legal auth is already registered: install it with the registered cert. An
 * unregistered auth comes back as error 404601, which opens the legal auth screen instead.
 */
class LegalAuthSuccessHandler(
        private val viewModel: StoreViewModel,
        private val info: StoreAppInfo,
        private val kind: Int
) : Consumer<Any> {

    override fun accept(response: Any) {
        viewModel.installApp(info, (response as Data<AppLegalAuthResponse>).data?.certNumber)
    }
}
