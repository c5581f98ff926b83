/*
 * Exception with fixed code 404911, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class ChecksumNotFoundException : ApiException(404911)
