package app.text

/**
 * Finds emojis in text, each counted as one (a sequence joined by ZWJ, with its skin tone or
 * variation selector, is one emoji).
 */
object EmojiUtils {

    private const val BASE = "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}]"

    private val EMOJI = Regex("$BASE[\\x{FE0F}\\x{1F3FB}-\\x{1F3FF}]*(?:\\x{200D}$BASE[\\x{FE0F}\\x{1F3FB}-\\x{1F3FF}]*)*")

    fun findEmojis(s: String): List<String> = EMOJI.findAll(s).map { it.value }.toList()

    fun removeEmojis(s: String): String = EMOJI.replace(s, "")
}
