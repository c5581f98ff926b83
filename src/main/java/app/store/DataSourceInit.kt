/*
 * Builds a new ContactRepository on each call, over the childDao of the database for the
 * application held in AppSession.
 */
package app.store

import app.function.Function0
import repository.ContactRepository
import app.session.AppSession
import io.pelveren.android.core.database.AppDataBase

object DataSourceInit : Function0<ContactRepository> {
    override fun invoke(): ContactRepository {
        return ContactRepository(AppDataBase.getInstance(AppSession.application).childDao())
    }
}
