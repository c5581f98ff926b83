package api

import app.network.retrofit.BaseRetrofitProvider
import kotlin.reflect.KClass

/**
 * Kept at runtime so the BaseRetrofitProvider class can be read by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceFactory(val factory: KClass<out BaseRetrofitProvider>) {
    /** Callers that import this annotation build services through the runtime factory. */
    companion object {
        fun <T> create(service: Class<T>): T = io.pelveren.android.core.net.retrofit.ServiceFactory.create(service)
    }
}
