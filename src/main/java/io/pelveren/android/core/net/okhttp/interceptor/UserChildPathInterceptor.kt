/*
 * Writes the user id into path segment 1 and the current child id into segment 3 of each outgoing
 * URL before proceeding.
 */
package io.pelveren.android.core.net.okhttp.interceptor

import app.session.AppSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * User pathSegment 위치 #1, childId pathSegment 위치 #3
 */
class UserChildPathInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            val request = request()
            val urlBuilder = request.url.newBuilder()

            (AppSession.user)?.let {
                // This is skipped when no user is logged in, so segment 1 keeps its original
                // value.
                urlBuilder.setPathSegment(1, it.id.toString())
            }

            // This is always applied, so with user 42 and child 7, /users/0/children/0 becomes
            // /users/42/children/7; fewer than four segments makes OkHttp throw.
            urlBuilder.setPathSegment(3, AppSession.touchChildId.toString())

            proceed(request.newBuilder()
                            .url(urlBuilder.build()).build())
        }
    }

    companion object {
        fun create() = UserChildPathInterceptor()
    }
}
