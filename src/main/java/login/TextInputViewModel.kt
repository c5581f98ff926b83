/*
 * Holds one observable, nullable text field that starts as an empty string.
 */
package login

import androidx.databinding.ObservableField
import app.store.RequestViewModel

class TextInputViewModel : RequestViewModel() {

    @JvmField
    val text: ObservableField<String?> = ObservableField("")
}
