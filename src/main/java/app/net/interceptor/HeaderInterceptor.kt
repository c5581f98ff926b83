/*
 * Adds a fixed set of headers to every request passing through the OkHttp chain; a null or empty
 * map sends the request on unchanged.
 */
package app.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val headers: Map<String, String>?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (!headers.isNullOrEmpty()) {
            for ((k, v) in headers) {
                // header() replaces any existing value under the same name rather than adding a
                // second one.
                builder.header(k, v)
            }
        }
        return chain.proceed(builder.build())
    }

}
