/*
 * Handles every store app result push the same way. It parses the payload into a
 * StoreAppPushResponse, posts a notification when a message can be built, and refreshes the stored
 * app info from the server. The work runs in a coroutine on the IO dispatcher, so run returns at
 * once. Notification and refresh are independent: a push with an unknown result still triggers the
 * server fetch, and a null parse result skips both. The same DAO is read for the icon and written
 * with the fetched info.
 */
package io.pelveren.android.core.push.store

import android.app.NotificationManager
import android.content.Context
import app.session.AppSession
import io.reactivex.schedulers.Schedulers
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.android.core.push.Push
import io.pelveren.android.core.push.info.StoreAppPushResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import network.ServiceFactory
import repository.AppRepository
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.util.JsonHelper

/**
 * アプリ更新通知
 */
abstract class BaseStoreAppResponsePush : Push() {
    /**
     * Built once per handler instance from the app database singleton; its dao serves both the
     * icon lookup and the insert below.
     */
    private val appData = AppRepository(AppDataBase.getInstance(AppSession.application).storeAppInfoDao())

    override fun run(data: Map<String, String>) {
        CoroutineScope(Dispatchers.IO).launch {
            val res = JsonHelper.fromMap(data.toMutableMap(), StoreAppPushResponse::class.java)
            res?.pushMessage?.let { message ->
                val appId = res.appId
                // キャッシュ済みのアプリアイコンがあれば通知に添付する
                val image = appData.dao.findByPosition(appId)?.icon?.let {
                    // Icons are looked up in the cache directory under a PRODUCTION_ prefix. When
                    // no such file exists, the push falls back to the text-only notification.
                    File(AppSession.application.cacheDir, "PRODUCTION_$it")
                }?.takeIf { it.exists() }?.absolutePath
                if (image != null) {
                    AppSession.notification.request(message, image).let { builder ->
                        val id = res.type.hashCode()
                        if (builder != null) {
                            (AppSession.application
                                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                .notify(id, builder.build())
                        }
                    }
                } else {
                    AppSession.notification.requestById(message).let { builder ->
                        val id = res.type.hashCode()
                        if (builder != null) {
                            (AppSession.application
                                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                .notify(id, builder.build())
                        }
                    }
                }
            }
            res?.apply {
                val io = Schedulers.io()
                // The fetched info is saved even when no message was shown, and a failed request
                // is only logged.
                ServiceFactory.create(UserChildService::class.java).getStoreAppInfo(res.appId)
                    .observeOn(io).subscribeOn(io).subscribe(
                        ConsumerSingleObserver<Data<StoreAppInfo>>({
                            //データベースに保存
                            it.data?.let { info -> appData.dao.insertAll(info) }
                        }, {
                            //Catch Error
                            Logger.info("error -> $it")
                        })
                    )
            }
        }
    }
}
