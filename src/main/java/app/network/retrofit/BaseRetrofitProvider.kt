package app.network.retrofit

import app.retry.RetryCallAdapterFactory
import app.net.interceptor.HeaderInterceptor
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import oc.a0_2
import oc.a_2
import oc.c_2
import oc.e_2
import oc.f_2
import oc.g_2
import oc.q_2
import oc.u_2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds a fresh OkHttpClient on every buildRetrofit call from the options the subclass returns.
 */
abstract class BaseRetrofitProvider : RetrofitProvider {

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun buildClient(): OkHttpClient {
        val clientConfig = createClientOptions()
        val builder = OkHttpClient.Builder()

        // Each timeout is applied only when above zero, so zero or negative values keep the OkHttp
        // default.
        if (clientConfig.timeout > 0L) {
            builder.connectTimeout(clientConfig.timeout, TimeUnit.SECONDS)
        }

        if (clientConfig.cacheSize > 0L) {
            builder.readTimeout(clientConfig.cacheSize, TimeUnit.SECONDS)
        }

        if (0L > 0L) {
            builder.writeTimeout(0L, TimeUnit.SECONDS)
        }

        // The header interceptor is added before the configured interceptors, so it runs first and
        // they see its headers.
        val headers = clientConfig.headers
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

        // Logging is added last, so it records each request after every earlier interceptor has
        // changed it.
        if (logLevel !== HttpLoggingInterceptor.Level.NONE) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = logLevel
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
    override fun buildRetrofit(baseUrl: String): a0_2 {
        val serviceOptions = createServiceOptions()
        val client = buildClient()
        val builder = a0_2.b_2().apply {
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            val url = baseUrl.toHttpUrl()
            Objects.requireNonNull(url, "baseUrl == null")
            val pathSegments = url.pathSegments
            // The last path segment must be empty, meaning the URL ends in "/": a path of /api/
            // passes, but /api throws.
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $url")
            }
            c = url
            Objects.requireNonNull(client, "client == null")
            b = client
            // Retry comes first in e, ahead of the configured routes, and all of e stays ahead of
            // the defaults appended below.
            e.add(RetryCallAdapterFactory(serviceOptions.retryCount, serviceOptions.timeoutMillis))
            val endpoints = serviceOptions.endpoints
            if (!endpoints.isNullOrEmpty()) {
                endpoints.forEach {
                    // A null entry throws here, so the list never holds nulls.
                    d.add(Objects.requireNonNull(it, "factory == null"))
                }
            }
            val routes = serviceOptions.routes
            if (!routes.isNullOrEmpty()) {
                routes.forEach {
                    e.add(Objects.requireNonNull(it, "factory == null"))
                }
            }
        }

        // This guards the case where the URL was never set on the builder.
        if (builder.c == null) {
            throw IllegalStateException("Base URL required.")
        }
        val callFactory = builder.b
        val factory = callFactory ?: OkHttpClient()
        val executor = builder.a.a()

        // The configured factories keep their order, and the defaults go after them: e_2.a, then
        // g_2, when platform.a is true; otherwise only g_2.
        val callAdapterFactories = ArrayList<c_2.a_2>(builder.e)
        val platform: u_2 = builder.a
        val defaultCallAdapterFactory = g_2(executor)
        callAdapterFactories.addAll(
            if (platform.a) Arrays.asList<c_2.a_2>(e_2.a, defaultCallAdapterFactory)
            else Collections.singletonList<c_2.a_2>(defaultCallAdapterFactory)
        )

        // The capacity is the endpoints plus a_2 plus an optional q_2.a, so two endpoints with
        // builder.a.a true give 4. The order is a_2, then the endpoints, then q_2.a.
        val converterFactories = ArrayList<f_2.a_2>(builder.d.size + 1 + (if (builder.a.a) 1 else 0))
        converterFactories.add(a_2())
        converterFactories.addAll(builder.d)
        converterFactories.addAll(
            if (builder.a.a) Collections.singletonList<f_2.a_2>(q_2.a) else Collections.emptyList<f_2.a_2>()
        )

        // Both lists are wrapped read-only, so later changes to the builder do not reach the
        // result.
        return a0_2(
            factory,
            builder.c,
            Collections.unmodifiableList(converterFactories),
            Collections.unmodifiableList(callAdapterFactories),
            executor,
            false
        )
    }

}
