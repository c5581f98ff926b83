package app.util

import java.io.File
import java.io.InputStream

object FileCopier {
    /** Writes the whole stream to the file, replacing what it held, and closes both. */
    @JvmStatic
    fun copy(stream: InputStream, file: File) {
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
