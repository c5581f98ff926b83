/*
 * Annotation kept at runtime that carries one string, which reflection can read back.
 */
package app.core.routing

@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenName(val value: String)
