/*
 * View model whose phone book repository is built on the dependencyDao of the AppDataBase instance
 * for AppSession.application.
 */
package kakao

import io.pelveren.android.core.database.AppDataBase
import repository.PhoneBookRepository
import app.session.AppSession
import app.store.RequestViewModel

class PhoneBookViewModel : RequestViewModel() {
    @JvmField val phoneBookRepository: PhoneBookRepository

    init {
        phoneBookRepository = PhoneBookRepository(
                AppDataBase.getInstance(AppSession.application).dependencyDao
        )
    }
}
