package pairing

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.ApiResource
import app.repository.ChildRepository
import app.repository.PairingRepository
import app.repository.ProfileRepository
import app.session.AppSession
import app.store.RequestViewModel
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.net.response.PairingResponse
import repository.ContactRepository

/**
 * ViewModel for Pairing menu.
 */
class PairingViewModel : RequestViewModel() {

  // true when the entered code is complete
  @JvmField
  val codeValid = ObservableField<Boolean>(false)

  // nothing checks a phone number on this screen, so the confirm button stays clickable
  @JvmField
  val isPhoneNumberValid = ObservableField<Boolean>(false)

  /**
   * Kept internal for posting; pairingResultData exposes the same object typed as LiveData.
   */
  internal val pairingResult = MutableLiveData<ApiResource<PairingResponse>>()
  internal val pairingResultData: LiveData<ApiResource<PairingResponse>> = pairingResult

  /**
   * The repositories are not stored; each is built from a different DAO of the same database.
   */
  init {
    // application context
    val appContext = AppSession.application

    // create repositories
    ContactRepository(AppDataBase.getDatabase(appContext).fileDao())
    ProfileRepository(AppDataBase.getDatabase(appContext).locationDao())
    ChildRepository(AppDataBase.getDatabase(appContext).cacheDao())
    PairingRepository(AppDataBase.getDatabase(appContext).logDao())
  }
}
