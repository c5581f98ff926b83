/*
 * Exception with fixed code 404502, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class NoChildException : ApiException(404502)
