package repository

import app.dao.UserDao
import persistence.BaseRepository

/**
 * The signed-in user's row.
 */
class RoomRepository(dao: UserDao) : BaseRepository<UserDao>(dao) {

    /** Deletes the stored user. Call it off the main thread. */
    fun clear() {
        dao.deleteAll()
    }

    /** Same as clear(): on logout the stored user goes. */
    fun reset() = clear()
}
