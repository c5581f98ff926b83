package login

import app.logging.Logger
import intro.IntroViewModel
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.error.ApiError
import io.pelveren.android.core.net.exception.ApiException
import io.reactivex.functions.Consumer

/**
 * Callbacks of LoginViewModelBase.login: kinds 0 and 1 log the outcome, kind 2 picks the next screen
 * from the signed-in user (changed agreements 3002, no child 2000, else home 1000), kind 3 handles
 * a failure of the start-up's session login (invalid session → onInvalidLoginError, any other error → 9001); an e-mail
 * login's refusal has already been shown by its request's error step, and 401100 there means a wrong password.
 */
class LoginResponseConsumer(private val viewModel: LoginViewModelBase, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> Logger.info("login success")
            1 -> Logger.info("login error -> $value")
            2 -> {
                val user = (value as Data<*>).data as User?
                viewModel.postIntEvent(when {
                    !user?.agreements.isNullOrEmpty() -> 3002
                    user?.children.isNullOrEmpty() -> 2000
                    else -> 1000
                })
            }
            else -> {
                val error = value as Throwable
                if (viewModel is IntroViewModel) {
                    if (error is ApiException && error.errorCode == ApiError.INVALID_SESSION) {
                        viewModel.onInvalidLoginError()
                    } else {
                        viewModel.onRequestThrowable(error, 0)
                    }
                }
            }
        }
    }
}
