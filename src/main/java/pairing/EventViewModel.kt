package pairing

import app.event.ApiResource
import app.store.RequestViewModel

internal class EventViewModel : RequestViewModel() {

    /**
     * Posts 1001 or 1002 to intEventSource instead of action(); nothing happens when it is null.
     */
    val onPrimary: () -> Unit = {
        intEventSource?.i(ApiResource(1001))
    }

    val onSecondary: () -> Unit = {
        intEventSource?.i(ApiResource(1002))
    }
}
