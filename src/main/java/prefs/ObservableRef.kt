package prefs

import android.content.Context
import holders.RepositoryHolder
import io.pelveren.android.core.database.AppDataBase
import repository.ContactRepository
import repository.RoomRepository

/**
 * A handle on the stored session data: kind 1 holds the user's repository, kind 0 (any other) the
 * children's, wrapped in a RepositoryHolder.
 */
class ObservableRef(context: Context, kind: Int) {

    @JvmField
    val target: Any = AppDataBase.getInstance(context).let {
        if (kind == 1) RoomRepository(it.userDao()) else RepositoryHolder(ContactRepository(it.childDao()))
    }

    /** Deletes the rows behind the target. Call it off the main thread. */
    fun clear() {
        when (target) {
            is RoomRepository -> target.clear()
            is RepositoryHolder -> target.repository.clear()
        }
    }
}
