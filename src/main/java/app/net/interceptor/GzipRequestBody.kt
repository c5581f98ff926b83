/*
 * Wraps another OkHttp RequestBody and gzip-compresses its bytes as they are written, while
 * reporting the wrapped body's content type.
 */
package app.net.interceptor

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestBody(
    val holder: RequestBodyHolder
) : RequestBody() {

    override fun contentType(): MediaType? {
        return holder.body.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        holder.body.writeTo(gzipSink)
        // Closing finishes the gzip stream and writes its trailer; without it the compressed body
        // would be incomplete.
        gzipSink.close()
    }

    override fun contentLength(): Long {
        // -1 marks the length as unknown, because the compressed size is only known after writing.
        return -1L
    }

}
