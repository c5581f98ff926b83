package repository

import app.dao.StoreBannerDao
import persistence.BaseRepository

/**
 * The store's banners.
 */
class BannerRepository(dao: StoreBannerDao) : BaseRepository<StoreBannerDao>(dao)
