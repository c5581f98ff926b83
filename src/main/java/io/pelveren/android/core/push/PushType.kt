/*
 * Maps a push type name to the Push subclass that handles it and builds a new handler by
 * reflection. from compares the incoming name with the enum constant names and falls back to
 * UNKNOWN when none matches. toPush then creates the chosen class through its no-argument
 * constructor.
 */
package io.pelveren.android.core.push

import android.text.TextUtils
import io.pelveren.android.core.push.store.SignInOnOtherDevicePush
import io.pelveren.android.core.push.store.StoreAppResponseErrorInstall
import io.pelveren.android.core.push.store.StoreAppResponseErrorUninstall
import io.pelveren.android.core.push.store.StoreAppResponseErrorUpdate
import io.pelveren.android.core.push.store.StoreAppResponseInstalled
import io.pelveren.android.core.push.store.StoreAppResponseUninstalled
import io.pelveren.android.core.push.store.StoreAppResponseUpdated

/**
 * Every class listed here needs a public no-argument constructor, because toPush creates instances
 * with newInstance and would throw at runtime without one.
 */
enum class PushType(val pushClass: Class<out Push>) {

    SIGNIN_ON_OTHER_DEVICE(SignInOnOtherDevicePush::class.java),

    STORE_APP_RESPONSE_INSTALLED(StoreAppResponseInstalled::class.java),

    STORE_APP_RESPONSE_UPDATED(StoreAppResponseUpdated::class.java),

    STORE_APP_RESPONSE_UNINSTALLED(StoreAppResponseUninstalled::class.java),

    STORE_APP_RESPONSE_ERROR_INSTALL(StoreAppResponseErrorInstall::class.java),

    STORE_APP_RESPONSE_ERROR_UPDATE(StoreAppResponseErrorUpdate::class.java),

    STORE_APP_RESPONSE_ERROR_UNINSTALL(StoreAppResponseErrorUninstall::class.java),

    PHONE_BOOK_UPDATED(PhoneBookUpdatePush::class.java),

    CUSTOM_PUSH(CustomPush::class.java),

    UNKNOWN(UnknownPush::class.java),

    WAKE(WakePush::class.java),
    ;

    companion object {

        fun from(name: String?): PushType {
            for (type in values()) {
                // TextUtils.equals is case sensitive and accepts null, so "wake" or a null name
                // matches no constant and from returns UNKNOWN.
                if (TextUtils.equals(type.name, name)) {
                    return type
                }
            }

            return UNKNOWN
        }

        fun toPush(type: String?): Push {
            // Each call builds a new handler instance, so handlers are never reused from one push
            // to the next.
            return from(type).pushClass.newInstance()
        }
    }

}
