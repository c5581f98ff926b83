package repository

import app.dao.StoreAppInfoDao
import persistence.BaseRepository

/**
 * The store's apps and their install status.
 */
class AppRepository(dao: StoreAppInfoDao) : BaseRepository<StoreAppInfoDao>(dao) {

    val appStatusDao: StoreAppInfoDao get() = dao
}
