/*
 * Room database that exposes nine DAOs and keeps one lazily built instance per process.
 * getDatabase builds the instance under the companion's lock on the first call and returns that
 * same object on later calls, whatever context they pass. getInstance and init only call it.
 */
package io.pelveren.android.core.database

import android.content.Context

import app.dao.BuddyDao
import app.dao.ChildDao
import app.dao.DependencyDao
import app.dao.GuardianDao
import app.dao.KakaoContactDao
import app.dao.PhoneBookDao
import app.dao.StoreAppInfoDao
import app.dao.StoreBannerDao
import app.dao.UserDao

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDataBase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun childDao(): ChildDao
    abstract fun guardianDao(): GuardianDao
    abstract fun buddyDao(): BuddyDao
    abstract fun dependencyDao(): DependencyDao
    abstract fun kakaoContactDao(): KakaoContactDao
    abstract fun phoneBookDao(): PhoneBookDao
    abstract fun storeBannerDao(): StoreBannerDao
    abstract fun storeAppInfoDao(): StoreAppInfoDao

    /**
     * Each alias returns the DAO of the accessor on its right, which gives every DAO a second
     * name. For example, appDao gives StoreBannerDao, dependencyDao gives PhoneBookDao and logDao
     * gives DependencyDao.
     */
    val appDao:StoreBannerDao get() = storeBannerDao()
    val historyDao:StoreAppInfoDao get() = storeAppInfoDao()
    val settingDao: UserDao get() = userDao()
    fun cacheDao(): BuddyDao = buddyDao()

    fun locationDao(): GuardianDao = guardianDao()
    val contactDao : KakaoContactDao get() = kakaoContactDao()
    val dependencyDao:PhoneBookDao get() = phoneBookDao()
    fun fileDao(): ChildDao = childDao()
    fun logDao(): DependencyDao = dependencyDao()

    companion object {

        private var instance: AppDataBase? = null

        @Synchronized
        fun getDatabase(context: Context): AppDataBase {

            // Only the context given on the first call is used to build the database file
            // "database.db".
            if (instance == null) {
                instance = Room.databaseBuilder(context, AppDataBase::class.java, "database.db").build()
            }

            return instance!!
        }

        fun getInstance(context: Context): AppDataBase = getDatabase(context)

        /**
         * Called once by the application at start-up, so the database is built before any screen
         * asks for it.
         */
        fun init(context: Context) {
            getDatabase(context)
        }
    }
}
