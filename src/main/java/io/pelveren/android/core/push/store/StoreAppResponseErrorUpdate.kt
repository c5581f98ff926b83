package io.pelveren.android.core.push.store

/**
 * アプリ更新通知
 */
class StoreAppResponseErrorUpdate : BaseStoreAppResponsePush()
