/*
 * Checks user input: an EditText length limit that counts each emoji as one character, plus string
 * tests for forbidden characters, repeated characters, password length, phone numbers and
 * letters-only names. The length limit uses a TextWatcher that saves the text just before each
 * edit. It then either restores that saved text or truncates the new text.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.logging.Logger
import app.text.EmojiUtils
import java.util.regex.Pattern

object Validator {
    // 이메일 주소 형식
    @JvmField
    val EMAIL_PATTERN: Pattern =
        Pattern.compile("^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$")

    /**
     * 입력 길이를 7글자로 제한 (이모지는 한 글자로 계산)
     * 이모지가 있을 때 제한을 넘으면 변경 전 문자열로 되돌린다
     */
    fun EditText.applyLengthLimit_ByBackUp() {
        val editText = this
        // Refreshed in beforeTextChanged on every edit, so it always holds the text from just
        // before the current change.
        var backup: String? = text?.toString()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                backup = s?.toString()
                Logger.info("before string : $backup")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: return
                Logger.info("original string : $str")
                // With emojis present, the length is the emoji count plus the length of the
                // remaining text. For example, two letters, three emojis and four letters count as
                // 3 + 6 = 9, which is above 7, so the whole edit is undone.
                if (EmojiUtils.findEmojis(str).size > 0) {
                    val length = if (str.isEmpty()) 0
                    else EmojiUtils.findEmojis(str).size + EmojiUtils.removeEmojis(str).length
                    if (length > 7) {
                        // The watcher is detached around setText so the programmatic change
                        // doesn't re-enter onTextChanged. The cursor is then moved to the end.
                        editText.removeTextChangedListener(this)
                        editText.setText(backup)
                        editText.setSelection(editText.length())
                        editText.addTextChangedListener(this)
                    }
                } else if (str.length > 7) {
                    editText.removeTextChangedListener(this)
                    // Without emojis, the text is cut to its first 7 chars, so pasting 10 letters
                    // keeps only the first 7.
                    editText.setText(str.subSequence(0, 7))
                    editText.setSelection(editText.length())
                    editText.addTextChangedListener(this)
                }
                Logger.info("final string : ${editText.text}")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // 이모지를 제외한 문자열에 . , " / 공백 이 있으면 true (null 이면 true)
    fun containsSpecialCharacter(s: String?): Boolean {
        if (s == null) return true
        val exceptEmojiString = EmojiUtils.removeEmojis(s)
        Logger.info("original string : $s")
        Logger.info("except emoji string : $exceptEmojiString")
        // find stops at the first match, so a single period, comma, quote, slash or space anywhere
        // is enough to return true.
        val regex = Regex("[.,\"/ ]")
        Logger.info("regex : $regex")
        Logger.info("regex.find(exceptEmojiString) : ${regex.find(exceptEmojiString)}")
        return regex.find(exceptEmojiString) != null
    }

    // 이름 입력에 쓰는 길이 제한 (applyLengthLimit_ByBackUp)
    fun applyLengthLimit(editText: EditText) = editText.applyLengthLimit_ByBackUp()

    // 이름에 쓸 수 없는 문자 (containsSpecialCharacter)
    fun containsForbiddenChar(s: String): Boolean = containsSpecialCharacter(s)

    // 같은 문자가 4번 이상 연속되면 false
    fun isWithinRepeatLimit(s: String): Boolean {
        var previous: Char? = null
        var repeat = 0
        for (ch in s) {
            // repeat counts the repeats after the first char of a run. In aaaa the fourth a makes
            // it 3, which is above 2, so the check fails, while aaab passes.
            if (previous == null || ch != previous) repeat = 0 else repeat++
            previous = ch
            if (repeat > 2) return false
        }
        return true
    }

    // 비밀번호 길이 8 ~ 30자
    fun isValidPassword(password: String): Boolean = password.length in 8..30

    // +82 를 0 으로 바꾸고 하이픈을 제거한 뒤 휴대폰 번호 형식 검사
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // For example, +82-10-1234-5678 becomes 01012345678. matches needs the whole string to
        // fit, so only a 10- or 11-digit number starting with 010, 011, 016, 017, 018 or 019
        // passes.
        val number = phoneNumber.replace("+82", "0").replace("-", "")
        return Regex("(01[016789](\\d{3,4})(\\d{4}))").matches(number)
    }

    // 영문, 한글만 허용
    fun isLettersOnly(s: String): Boolean =
        Regex("^[a-zA-Z\u3131-\u314e\uac00-\ud7a3]+$").matches(s)
}
