/*
 * Glide request listener that, once a load succeeds, writes the bitmap it was built with, not the
 * loaded drawable, to the given file as JPEG at quality 100. Both callbacks return false, so Glide
 * still passes the result or failure on to its target.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class BitmapSaver(
    val file: File?,
    val bitmap: Bitmap?
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (file != null) {
            // A null file skips writing; a null bitmap still creates or truncates the file and
            // leaves it empty.
            val output: FileOutputStream = FileOutputStream(file.absolutePath)
            val out_nocache = BufferedOutputStream(output)
            try {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out_nocache)
                }
                out_nocache.flush()
            } finally {
                // Closing in finally releases the file even if compression throws.
                out_nocache.close()
            }
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
