/*
 * Models a store app result push and turns its RESULT code into a message for the user. Gson fills
 * the fields from the payload keys. pushMessage then picks one string resource per result constant
 * and formats it with appName through pushString. An unknown or missing result gives null, which
 * callers take as a sign to show nothing.
 */
package io.pelveren.android.core.push.info

import app.session.AppSession
import io.pelveren.app.store.R
import com.google.gson.annotations.SerializedName

/**
 * アプリ更新通知
 */
class StoreAppPushResponse : PushResponse() {
    @SerializedName("APP_ID")
    var appId = 0
    @SerializedName("CHILD_ID")
    var childId: Long = 0
    @SerializedName("APP_NAME")
    var appName: String? = null
    @SerializedName("APP_VERSION")
    var appVersion: String? = null
    @SerializedName("CHILD_NAME")
    var childName: String? = null
    @SerializedName("RESULT")
    var result: String? = null

    /**
     * The match is exact: result "INSTALLED" picks push_message_app_installed with appName as the
     * format argument, while "installed" in lower case gives null.
     */
    val pushMessage: String?
        get() = when (result) {
            UNINSTALLED -> pushString(R.string.push_message_app_uninstalled)

            INSTALLED -> pushString(R.string.push_message_app_installed)

            UPDATED -> pushString(R.string.push_message_app_updated)

            ERROR_UNINSTALL -> pushString(R.string.push_message_app_uninstall)

            ERROR_UPDATE -> pushString(R.string.push_message_error_app_update)

            ERROR_INSTALL -> pushString(R.string.push_message_error_app_install)
            else -> null
        }

    /**
     * Needs AppSession.application to be set before it is called, and appName is passed unchanged
     * as the only format argument.
     */
    fun pushString(resId: Int): String {
        return AppSession.application.getString(resId, appName)
    }

    companion object {
        const val ERROR_INSTALL = "ERROR_INSTALL"
        const val ERROR_UPDATE = "ERROR_UPDATE"
        const val ERROR_UNINSTALL = "ERROR_UNINSTALL"
        const val UNINSTALLED = "UNINSTALLED"
        const val INSTALLED = "INSTALLED"
        const val UPDATED = "UPDATED"
    }
}
