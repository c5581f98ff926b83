/*
 * Base settings for every factory here. The client gets a JSON Content-Type header,
 * GzipRequestInterceptor, and a timeout and readTimeout of 20. The service gets a Gson converter
 * built on JsonHelper.GSON, 3 retries and timeoutMillis 3000.
 */
package io.pelveren.android.core.net.retrofit.factory

import app.util.JsonHelper
import netconfig.HttpClientConfig
import netconfig.ServiceConfig
import app.net.interceptor.GzipRequestInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import app.network.retrofit.BaseRetrofitProvider

/**
 * Base factory: JSON client options, Gson conversion and retry settings for the API services.
 */
open class ApiFactory : BaseRetrofitProvider() {

    /**
     * Each subclass here starts from this config through super and only adds to it, so these
     * entries stay in every derived client.
     */
    override fun createClientOptions(): HttpClientConfig {
        return HttpClientConfig().apply {
            timeout = 20L
            readTimeout = 20L
            headers["Content-Type"] = "application/json"
            addInterceptor(GzipRequestInterceptor())
        }
    }

    override fun createServiceOptions(): ServiceConfig {
        return ServiceConfig().apply {
            endpoints.add(GsonConverterFactory.create(JsonHelper.GSON))
            retryCount = 3
            timeoutMillis = 3000L
        }
    }

}
