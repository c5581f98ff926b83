/*
 * Exception with fixed code 404500, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class NotRegistoredChildException : ApiException(404500)
