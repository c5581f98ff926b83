package repository

import app.dao.KakaoContactDao
import persistence.BaseRepository

/**
 * The contacts that go when a child is unpaired or the user logs out.
 */
class UnpairingRepository(dao: KakaoContactDao) : BaseRepository<KakaoContactDao>(dao) {

    /** Deletes every stored contact. Call it off the main thread. */
    fun deleteAll() {
        dao.deleteAll()
    }

    fun clear() = deleteAll()
}
