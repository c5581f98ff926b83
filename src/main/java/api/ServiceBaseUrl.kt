/*
 * Annotation kept at runtime that names a UrlProvider class, which reflection can read back.
 */
package api

import netconfig.UrlProvider
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceBaseUrl(val baseUrl: KClass<out UrlProvider>)
