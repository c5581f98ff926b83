package app.ui.actions

import app.store.RequestViewModel

/**
 * View model of activity_home: the drawer footer rows. The app-settings row posts 6000 and the
 * customer-centre row 5001; HomeActivity.onPositionChanged handles both.
 */
class MainViewModel : RequestViewModel() {

  val headerAction: () -> Unit = { postIntEvent(6000) }

  val bodyAction: () -> Unit = { postIntEvent(5001) }
}
