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

import f1.h_2
import f1.i_2

abstract class AppDataBase : i_2() {

    abstract val appDao:StoreBannerDao
    abstract val historyDao:StoreAppInfoDao
    abstract val settingDao: UserDao
    abstract val cacheDao:BuddyDao

    abstract val locationDao: GuardianDao
    abstract val contactDao : KakaoContactDao
    abstract val dependencyDao:PhoneBookDao
    abstract val fileDao: ChildDao
    abstract val logDao: DependencyDao

    companion object {

        private var instance: AppDataBase? = null

        /**
         * Synchronized so concurrent first calls build only one instance. Later calls ignore
         * context and return that instance.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDataBase {

            if (instance == null) {
                instance = h_2.a(context, AppDataBase::class.java, "database.db").b()
            }

            return instance!!
        }
    }
}
