package api

import app.network.retrofit.BaseRetrofitProvider
import kotlin.reflect.KClass

/**
 * Kept at runtime so the BaseRetrofitProvider class can be read by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceFactory(val factory: KClass<out BaseRetrofitProvider>)
