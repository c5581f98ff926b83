/*
 * Replaces path segment 1 of each outgoing URL with the logged-in user's id and passes the request
 * on; with no user, the URL is sent unchanged.
 */
package io.pelveren.android.core.net.okhttp.interceptor

import app.logging.Logger
import app.session.AppSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * User pathSegment 위치 #1
 */
class UserPathInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            val request = request()
            val urlBuilder = request.url.newBuilder()
            // Logs every original segment at info level before the URL is rewritten.
            request.url.pathSegments.forEach { Logger.info("segment -> $it") }
            (AppSession.user)?.let {
                // For /users/me/items, index 1 is "me", so the result is /users/<id>/items.
                urlBuilder.setPathSegment(1, it.id.toString())
            }

            proceed(request.newBuilder()
                            .url(urlBuilder.build()).build())
        }
    }

    companion object {
        fun create() = UserPathInterceptor()
    }
}
