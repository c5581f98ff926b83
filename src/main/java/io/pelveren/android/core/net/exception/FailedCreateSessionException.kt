/*
 * Exception with fixed code 500002, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class FailedCreateSessionException: ApiException(500002)
