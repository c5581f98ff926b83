/*
 * Assembles a Retrofit for one base URL from two sets of options that the subclass supplies.
 * buildRetrofit reads the service options first and then calls buildClient, which reads the client
 * options, so every call builds a new OkHttpClient and calls both factory methods once.
 * Interceptors go on the client in a fixed order: headers, then the configured list, then logging
 * last.
 */
package app.network.retrofit

import app.retry.RetryCallAdapterFactory
import app.net.interceptor.HeaderInterceptor
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

abstract class BaseRetrofitProvider : RetrofitProvider {

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Builds the client from createClientOptions; a timeout of zero or less, or an empty header or
     * interceptor list, keeps OkHttp's own default.
     */
    fun buildClient(): OkHttpClient {
        val clientConfig = createClientOptions()
        val builder = OkHttpClient.Builder()

        if (clientConfig.timeout > 0L) {
            builder.connectTimeout(clientConfig.timeout, TimeUnit.SECONDS)
        }

        if (clientConfig.readTimeout > 0L) {
            builder.readTimeout(clientConfig.readTimeout, TimeUnit.SECONDS)
        }

        if (0L > 0L) {
            builder.writeTimeout(0L, TimeUnit.SECONDS)
        }

        val headers = clientConfig.headers
        // Added first, so it runs before the configured interceptors and the logger on each
        // request.
        if (!headers.isNullOrEmpty()) {
            val headerInterceptor = HeaderInterceptor(headers)
            builder.addInterceptor(headerInterceptor)
        }

        val interceptors = clientConfig.interceptors
        val logLevel = clientConfig.logLevel
        if (!interceptors.isNullOrEmpty()) {
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        }

        // Added last, so the logger sees each request as the earlier interceptors left it.
        if (logLevel !== HttpLoggingInterceptor.Level.NONE) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = logLevel!!
            builder.addInterceptor(loggingInterceptor)
        }

        return builder.build()
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    override fun buildRetrofit(baseUrl: String): Retrofit {
        val serviceOptions = createServiceOptions()
        val client = buildClient()
        val builder = Retrofit.Builder().apply {
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            val url = baseUrl.toHttpUrl()
            Objects.requireNonNull(url, "baseUrl == null")
            val pathSegments = url.pathSegments
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $url")
            }
            baseUrl(url)
            Objects.requireNonNull(client, "client == null")
            client(client)
            // Registered ahead of the configured call adapters, so Retrofit asks the retry factory
            // first for each service method.
            addCallAdapterFactory(RetryCallAdapterFactory(serviceOptions.retryCount, serviceOptions.timeoutMillis))
            val endpoints = serviceOptions.endpoints
            // endpoints are added as converter factories and routes as call adapter factories,
            // each in list order, ahead of Retrofit's built-in ones.
            if (!endpoints.isNullOrEmpty()) {
                endpoints.forEach {
                    addConverterFactory(Objects.requireNonNull(it, "factory == null"))
                }
            }
            val routes = serviceOptions.routes
            if (!routes.isNullOrEmpty()) {
                routes.forEach {
                    addCallAdapterFactory(Objects.requireNonNull(it, "factory == null"))
                }
            }
        }

        // build() appends the platform's default call adapter and converter factories after the
        // configured ones and wraps both lists read-only.
        return builder.build()
    }

}
