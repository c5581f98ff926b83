package io.pelveren.android.core.net.retrofit

import api.ServiceBaseUrl

/**
 * Builds a Retrofit service from the annotations on its interface: @ServiceBaseUrl names the
 * UrlProvider and @ServiceFactory the BaseRetrofitProvider. Each call builds a fresh client and
 * reads the URL again, so a host change in ServerUrls reaches the next service.
 */
object ServiceFactory {

    @JvmStatic
    fun <T> create(service: Class<T>): T {
        val baseUrl = service.getAnnotation(ServiceBaseUrl::class.java)
            ?: throw IllegalArgumentException("${service.name} has no @ServiceBaseUrl")
        val factory = service.getAnnotation(api.ServiceFactory::class.java)
            ?: throw IllegalArgumentException("${service.name} has no @ServiceFactory")
        val url = baseUrl.baseUrl.java.getDeclaredConstructor().newInstance().url
        val provider = factory.factory.java.getDeclaredConstructor().newInstance()
        return provider.buildRetrofit(url).create(service)
    }

    @JvmStatic
    fun <T> use(service: Class<T>): T = create(service)

    @JvmStatic
    fun <T> createService(service: Class<T>): T = create(service)
}
