package login

import android.app.DatePickerDialog
import android.view.View
import io.pelveren.app.store.ui.login.SignUpFragment
import java.util.Calendar

/**
 * Focus on the birthday label opens a date picker; the picked date is written as yyyy.MM.dd.
 */
class FocusChangeListener(private val fragment: SignUpFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val context = fragment.activity ?: return
        if (!hasFocus) return
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            fragment.binding.birthdayLabel.text = String.format("%d.%02d.%02d", year, month + 1, day)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }
}
