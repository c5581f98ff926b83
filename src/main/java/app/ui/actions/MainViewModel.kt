package app.ui.actions

import app.store.RequestViewModel

/**
 * The home activity's view model. The drawer footer rows post their position to HomeActivity:
 * the app-settings row (header) 6000, the customer-centre row (body) 5001.
 */
class MainViewModel : RequestViewModel() {

    @JvmField
    val headerAction: () -> Unit = { postIntEvent(6000) }

    @JvmField
    val bodyAction: () -> Unit = { postIntEvent(5001) }
}
