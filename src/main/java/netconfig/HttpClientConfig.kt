/*
 * A mutable settings holder for an HTTP client: timeouts, headers, interceptors and a log level,
 * which init sets to NONE. addInterceptor returns this, so calls can be chained.
 */
package netconfig

import java.util.ArrayList
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientConfig {

    var readTimeout: Long = 0
    var timeout = 10L
    var headers: MutableMap<String, String> = HashMap()
    var interceptors: MutableList<Interceptor> = ArrayList()
    var logLevel: HttpLoggingInterceptor.Level? = null

    init {
        logLevel = HttpLoggingInterceptor.Level.NONE
    }

    fun addInterceptor(interceptor: Interceptor): HttpClientConfig {
        interceptors.add(interceptor)
        return this
    }
}
