package intro

import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Result of the service-state check: kind 0 takes the page response, kind 1 the error. A
 * termination page (HTTP 200) is posted for TerminationOpenHandler; otherwise start-up goes on
 * with the data-saver check (101).
 */
class ServiceStateCallback(private val viewModel: IntroViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 0 && (value as Response<ResponseBody>).isSuccessful) {
            viewModel.postLiveValue(viewModel.errorMessage, value.raw().request.url.toString())
        } else {
            viewModel.postIntEvent(101)
        }
    }
}
