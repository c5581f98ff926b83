/*
 * Holds the unpairing repository. When an unpairing request succeeds, it runs the base success
 * handling first and then clears local state on an IO coroutine.
 */
package pairing

import repository.UnpairingRepository
import app.session.AppSession
import app.store.RequestViewModel
import kotlinx.coroutines.Dispatchers
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.net.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnpairingViewModel : RequestViewModel() {

  internal val unpairingRepository: UnpairingRepository

  init {
    AppSession.user?.name
    val appContext = AppSession.application
    // create repository
    unpairingRepository = UnpairingRepository(
      AppDataBase.getDatabase(appContext).contactDao
    )
  }

  override fun onRequestSuccess(body: Data<*>, i: Int) {
    super.onRequestSuccess(body, i)

    // unpairing
    CoroutineScope(Dispatchers.IO).launch {
      // reset id
      AppSession.childId = 0L

      // clear data source
      dataSource.clear()

      // clear repository
      unpairingRepository.clear()

      // send unpairing success event
      postIntEvent(2000)
    }
  }
}
