/*
 * Holds one RequestBody, which GzipRequestBody reads for its content type and bytes.
 */
package app.net.interceptor

import okhttp3.RequestBody

class RequestBodyHolder(
    val body: RequestBody
)
