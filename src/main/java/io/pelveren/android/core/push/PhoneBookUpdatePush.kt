/*
 * Reacts to a push by fetching the child phone book from UserChildService and storing it locally.
 * The payload map is not read. The request runs on an RxJava io thread. On success, the returned
 * list is written with replaceAll through the database's dependencyDao.
 */
package io.pelveren.android.core.push

import android.app.Application
import app.logging.Logger
import app.session.AppSession
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.net.response.PhoneBookResponse
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory
import repository.PhoneBookRepository

class PhoneBookUpdatePush : Push() {

    override fun run(data: Map<String, String>) {
        // subscribeOn and observeOn both use the io scheduler, so the database write in the
        // success callback stays off the main thread.
        ServiceFactory.create(UserChildService::class.java)
            .getChildPhoneBook()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                val result: PhoneBookResponse = response.data ?: return@subscribe
                // If the response has no data or no phone book list, the callback returns early
                // and the stored entries stay as they were.
                val phoneBooks = result.phoneBooks ?: return@subscribe

                val application: Application = AppSession.application
                val dao = AppDataBase.getInstance(application).dependencyDao
                val repository = PhoneBookRepository(dao)
                dao.replaceAll(phoneBooks)
            }, { e ->
                Logger.info("update phone book failed")
            })
    }
}
