/*
 * Holds loading and error-message fields for binding. handleError posts the status code on
 * EventBus and always returns false.
 */
package login

import androidx.databinding.ObservableField
import app.store.RequestViewModel
import event.EventBus

class VerifyCodeViewModel : RequestViewModel() {

    @JvmField
    val isLoading = ObservableField<Boolean?>(false)
    @JvmField
    val errorMessage = ObservableField<String>()

    fun handleError(statusCode: Int): Boolean {

        EventBus.post(statusCode)

        return false
    }
}
