/*
 * Wraps a BuddyDao by handing it to BaseRepository's constructor.
 */
package app.repository

import app.dao.BuddyDao
import persistence.BaseRepository

class ChildRepository(dao: BuddyDao) : BaseRepository<BuddyDao>(dao)
