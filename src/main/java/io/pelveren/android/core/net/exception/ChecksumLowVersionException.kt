/*
 * Exception with fixed code 404913, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class ChecksumLowVersionException : ApiException(404913)
