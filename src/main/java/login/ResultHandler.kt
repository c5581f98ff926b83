package login

import app.logging.Logger
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.EmailAuthResponse
import io.reactivex.functions.Consumer

/**
 * Sign-up callbacks: kind 0 keeps the email-auth app token (the form checks it) and posts 1001
 * ("auth mail sent"); kind 1 is a finished sign-up and opens pairing (2000); kind 2 logs a failed
 * sign-up, whose message the request already showed.
 */
class ResultHandler(private val viewModel: VerifyCodeViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                viewModel.errorMessage.set(((value as Data<*>).data as EmailAuthResponse?)?.appToken)
                viewModel.postIntEvent(1001)
            }
            1 -> viewModel.postIntEvent(2000)
            else -> Logger.info("sign up error -> $value")
        }
    }
}
