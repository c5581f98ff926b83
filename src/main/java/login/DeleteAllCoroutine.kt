package login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the login screen's binding: clears the local tables and the session (LoginViewModelBase.deleteAll).
 */
class DeleteAllCoroutine(val viewModel: LoginViewModelBase, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteAll()
    }
}
