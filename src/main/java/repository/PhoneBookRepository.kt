package repository

import app.dao.PhoneBookDao
import persistence.BaseRepository

/**
 * The child's phone book.
 */
class PhoneBookRepository(dao: PhoneBookDao) : BaseRepository<PhoneBookDao>(dao)
