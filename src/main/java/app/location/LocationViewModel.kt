/*
 * Holds the location screen state in an observable reference and handles logout. On an IO
 * coroutine, it clears the session user, resets the view repository, posts a logout message and
 * reports 7001.
 */
package app.location

import app.session.AppSession as App
import app.store.RequestViewModel
import io.pelveren.app.store.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observable.ObservableRef
import app.event.ErrorReporter

class LocationViewModel : RequestViewModel() {
  @JvmField
  var stateHolder: ObservableRef<LocationFragmentState> = ObservableRef()

  init {
    // 登出回调在此创建，但未被使用
    val logoutAction = { onLogout() }
  }

  /** The logout the location binding's button calls. */
  fun logout() = onLogout()

  fun onLogout() {
    // This scope is not bound to the view model, so the logout work runs even after the view model
    // is cleared.
    CoroutineScope(Dispatchers.IO).launch {
      App.user = null
      viewRepository.reset()
      val message = App.app.getString(R.string.error_msg_sns_logout, "ACME")
      postMessage(message)
      ErrorReporter.report(7001)
    }
  }
}
