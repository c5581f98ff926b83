package pairing

import app.repository.UnpairingRepository
import app.session.AppSession
import app.store.RequestViewModel
import cc.k0_2
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.net.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnpairingViewModel : RequestViewModel() {

  internal val unpairingRepository: UnpairingRepository

  init {
    AppSession.getUser()?.name
    val appContext = AppSession.application
    // create repository
    unpairingRepository = UnpairingRepository(
      AppDataBase.getDatabase(appContext).contactDao()
    )
  }

  /**
   * Clearing runs in a new coroutine, so this returns before it finishes; action 2000 is sent only
   * after the child id, data source and repository are cleared.
   */
  override fun onResponse(body: Data<*>, i: Int) {
    super.onResponse(body, i)

    // unpairing
    CoroutineScope(k0_2.b).launch {
      // reset id
      AppSession.childId = 0L

      // clear data source
      dataSource.clear()

      // clear repository
      unpairingRepository.clear()

      // send unpairing success event
      action(2000)
    }
  }
}
