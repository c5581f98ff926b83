package repository

import app.dao.ChildDao
import persistence.BaseRepository

/**
 * The user's children.
 */
class ContactRepository(dao: ChildDao) : BaseRepository<ChildDao>(dao) {

    val childDao: ChildDao get() = dao

    /** Deletes every stored child. Call it off the main thread. */
    fun clear() {
        dao.deleteAll()
    }
}
