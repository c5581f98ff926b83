/*
 * An OkHttp interceptor that compresses a request body when the request already carries a
 * Content-Encoding: gzip header. Other requests, and gzip-tagged requests with no body, pass
 * through unchanged.
 */
package app.net.interceptor

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response

class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing header reads as null, and TextUtils.equals(null, "gzip") is false, so such
        // requests take the unchanged path at the end.
        if (TextUtils.equals(
                request.header("Content-Encoding"),
                "gzip"
            )
        ) {
            val body = request.body
            if (body != null) {
                val builder = request.newBuilder()
                val gzipRequest = builder
                    .method(request.method, GzipRequestBody(RequestBodyHolder(body)))
                    .build()
                return chain.proceed(gzipRequest)
            }
        }
        return chain.proceed(request)
    }
}
