/*
 * Helpers for image files, sharable URIs, ratio text, a cached device id and output streams. From
 * API 24 an image file is created as a unique temp file, and its URI comes from the FileProvider
 * authority built from AppSession.packageName. Older releases use a timestamped path and a plain
 * file URI.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.session.AppSession
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date

object FileUtils {
    fun createImageFile(dir: File, fileNamePrefix: String, fileExtName: String): File {
        // Used only for the pre-24 name, e.g. prefix "IMG" and ".jpg" give
        // IMG_yyyyMMdd_HHmmss.jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        var image: File?
        if ((Build.VERSION.SDK_INT >= 24)) {
            // Creates the empty file, with a random part between prefix and suffix; the prefix
            // must have at least three characters.
            image = File.createTempFile(fileNamePrefix, fileExtName, dir)
        } else {
            // Only builds the path; no file is created on disk here.
            image = File(dir, fileNamePrefix + "_" + timeStamp + fileExtName)
        }
        return image!!
    }

    fun getUriForFile(context: Context, file: File): Uri {
        var uri: Uri
        if ((Build.VERSION.SDK_INT >= 24)) {
            uri = FileProvider.getUriForFile(context, AppSession.packageName + ".fileprovider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    fun formatRatio(width: Double, height: Double): String {
        val ratio = width / height
        // Uses the default locale, so the decimal separator can vary; e.g. 16 by 9 gives "1.78",
        // and zero height gives "Infinity" or "NaN".
        return String.format("%.2f", ratio).toString()
    }

    /**
     * Returns the whole contents of .device_uuid in the app's external cache directory, decoded
     * with the default charset, or null if the file is absent.
     */
    fun readDeviceUuid(): String? {
        // Throws NullPointerException if AppSession.application is null.
        val file = File(AppSession.application!!.getExternalCacheDir(), ".device_uuid")
        if (file.exists()) {
            val charset = Charset.defaultCharset()
            if (!file.exists()) {
                throw FileNotFoundException("File '$file' does not exist")
            }
            // A directory or an unreadable file throws instead of returning null.
            if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            }
            if (!file.canRead()) {
                throw IOException("File '$file' cannot be read")
            }
            FileInputStream(file).use { stream ->
                val streamCharset = charset
                val writer = java.io.StringWriter()
                val reader = InputStreamReader(stream, streamCharset)
                val buffer = CharArray(4096)
                // Copies in chunks of 4096 chars until read returns -1 at end of stream.
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    writer.write(buffer, 0, read)
                }
                return writer.toString()
            }
        } else {
            return null
        }
    }

    /** Opens the file for writing, creating its parent directories first. */
    fun openOutputStream(file: File, append: Boolean): java.io.FileOutputStream {
        // The mkdirs result is ignored; a parent that can't be made surfaces as
        // FileNotFoundException from the stream.
        file.parentFile?.mkdirs()
        return java.io.FileOutputStream(file, append)
    }
}
