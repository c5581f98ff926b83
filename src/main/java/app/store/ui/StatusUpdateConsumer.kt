package app.store.ui

import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.Data
import io.reactivex.functions.Consumer

/**
 * Marks the app's stored status once the server accepted a command: kinds 1 and 2 are INSTALL
 * (without and with a cert), 3 is UNINSTALL and 4 is UPDATE.
 */
class StatusUpdateConsumer(
        private val viewModel: StoreViewModel,
        private val info: StoreAppInfo,
        private val kind: Int
) : Consumer<Data<Any>> {

    override fun accept(response: Data<Any>) {
        viewModel.updateAppStatus(info, when (kind) {
            1, 2 -> "INSTALLING"
            3 -> "UNINSTALLING"
            else -> "UPDATING"
        })
    }
}
