package pairing

import android.view.MenuItem
import app.event.ErrorReporter
import io.pelveren.android.core.net.retrofit.services.UserService
import io.pelveren.app.store.ui.pairing.PairingFragment
import network.ServiceFactory

/**
 * Signs the user out on the server; whatever the answer, the session is then dropped (7001 → login).
 */
internal class LogoutClickListener(
  private val fragment: PairingFragment
) : MenuItem.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    fragment.getViewModel()?.run {
      addOptionalDisposable(
        requestRx(ServiceFactory.create(UserService::class.java).logout(), false)
          .subscribe({ ErrorReporter.report(7001) }, { ErrorReporter.report(7001) })
      )
    }
    return true
  }
}
