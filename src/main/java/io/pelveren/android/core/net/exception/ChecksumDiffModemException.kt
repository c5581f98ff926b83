/*
 * Exception with fixed code 404912, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class ChecksumDiffModemException : ApiException(404912)
