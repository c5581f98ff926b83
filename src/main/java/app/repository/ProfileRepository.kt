/*
 * Wraps a GuardianDao by handing it to BaseRepository's constructor.
 */
package app.repository

import app.dao.GuardianDao
import persistence.BaseRepository

class ProfileRepository(dao: GuardianDao) : BaseRepository<GuardianDao>(dao)
