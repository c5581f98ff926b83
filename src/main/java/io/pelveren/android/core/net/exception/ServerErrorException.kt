/*
 * Exception with code -1, which ErrorHandler sends to its generic toast.
 */
package io.pelveren.android.core.net.exception

class ServerErrorException : ApiException(-1)
