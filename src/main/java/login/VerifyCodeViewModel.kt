package login

import androidx.databinding.ObservableField
import app.store.RequestViewModel
import event.EventBus

class VerifyCodeViewModel : RequestViewModel() {

    val isLoading = ObservableField<Boolean?>(false)
    val errorMessage = ObservableField<String>()

    /**
     * Forwards the status code to the event bus and always returns false.
     */
    fun handleError(statusCode: Int): Boolean {

        EventBus.post(statusCode)

        return false
    }
}
