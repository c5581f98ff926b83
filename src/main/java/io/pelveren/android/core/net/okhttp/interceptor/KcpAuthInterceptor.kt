/*
 * Puts the user id into path segment 2 and the current child id into segment 4 of each outgoing
 * URL, then forwards the rebuilt request.
 */
package io.pelveren.android.core.net.okhttp.interceptor

import app.session.AppSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * KCP API
 * userId 주입을 위함
 */
class KcpAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            val request = request()
            val urlBuilder = request.url.newBuilder()
            // With no logged-in user, segment 2 keeps whatever value the caller put there.
            AppSession.user?.let {
                urlBuilder.setPathSegment(2, it.id.toString())
            }
            // This is applied whether or not a user is logged in, so a/b/x/c/y becomes
            // a/b/<userId>/c/<childId>.
            urlBuilder.setPathSegment(4, AppSession.touchChildId.toString())
            proceed(request.newBuilder().url(urlBuilder.build()).build())
        }
    }

    companion object {
        fun create() = KcpAuthInterceptor()
    }
}
