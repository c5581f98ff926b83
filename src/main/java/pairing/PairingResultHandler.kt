package pairing

import app.event.ApiResource
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.PairingResponse
import io.reactivex.functions.Consumer

/**
 * Both outcomes of the pairing request: kind 0 takes the server reply, kind 1 the error.
 */
internal class PairingResultHandler(
  private val viewModel: PairingViewModel,
  private val kind: Int
) : Consumer<Any> {

  override fun accept(value: Any) {
    when (kind) {
      // a reply without data posts nothing
      0 -> (value as Data<*>).data?.let { viewModel.pairingResult.postValue(ApiResource(it as PairingResponse)) }
      // the error itself is shown by the request's error routing; the code may be sent again
      else -> viewModel.codeValid.set(true)
    }
  }
}
