/*
 * Function object passing each (code, error) call on to StoreViewModel.legalAuthErrorHandler.
 */
package app.store.ui

class LegalAuthErrorHandlerRef(private val receiver: StoreViewModel) : (Int, String) -> Boolean {

    override fun invoke(code: Int, error: String): Boolean {
        return receiver.legalAuthErrorHandler(code, error)
    }

}
