/*
 * Rewrites the second path segment of each outgoing URL to the current child id from AppSession,
 * then forwards the rebuilt request.
 */
package io.pelveren.android.core.net.okhttp.interceptor

import app.session.AppSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * api URL의 두번째 규격(path) 은 childId로 동일하게
 * 주입하기 위함
 * ex) $baseUrl/users/{${childId}}
 */
class ChildPathInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            val request = request()
            // Index 1 is zero-based: for $baseUrl/users/5/x it replaces "5" with the child id, and
            // OkHttp throws if the URL has fewer than two segments.
            val urlBuilder = request.url.newBuilder()
                                        .setPathSegment(1, AppSession.touchChildId.toString())

            proceed(request.newBuilder()
                            .url(urlBuilder.build()).build())
        }
    }

    companion object {
        fun create() = ChildPathInterceptor()
    }
}
