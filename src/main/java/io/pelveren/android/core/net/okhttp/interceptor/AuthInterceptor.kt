/*
 * Adds the logged-in user's session token as a request header before proceeding, and stops the
 * call with UnauthorizedException when no token is available.
 */
package io.pelveren.android.core.net.okhttp.interceptor

import app.logging.Logger
import app.session.AppSession
import io.pelveren.android.core.net.exception.UnauthorizedException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing user and a missing token both reach the run branch, so the request is never
        // sent.
        val sessionToken = (AppSession.user)?.sessionToken
                ?: run {
                    Logger.debug("Invaild SessionToken")
                    throw UnauthorizedException()
                }

        return chain.run {
            // addHeader appends, so a header with the same name that is already on the request
            // stays alongside this one.
            proceed(
                    request().newBuilder()
                            .addHeader("x-kiwi-session-id", sessionToken)
                            .build()
            )
        }
    }

    companion object {
        fun create() = AuthInterceptor()
    }
}
