/*
 * Parses an HTML string into a Spanned. On API 24 and above it uses the two-argument call in
 * legacy mode, and below that it uses the deprecated one-argument call.
 */
package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromHtmlCompat(text: String): Spanned {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
        return Html.fromHtml(text)
    }
}
