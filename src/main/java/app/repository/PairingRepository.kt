/*
 * Wraps a DependencyDao by handing it to BaseRepository's constructor.
 */
package app.repository

import app.dao.DependencyDao
import persistence.BaseRepository

class PairingRepository(dao: DependencyDao) : BaseRepository<DependencyDao>(dao)
