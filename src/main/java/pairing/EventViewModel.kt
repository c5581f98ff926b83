package pairing

import app.event.ApiResource
import app.store.RequestViewModel

class EventViewModel : RequestViewModel() {

    /**
     * Posts 1001 or 1002 to intEventSource instead of postIntEvent(); nothing happens when it is null.
     */
    @JvmField
    val onPrimary: () -> Unit = {
        intEventSource?.postValue(ApiResource(1001))
    }

    @JvmField
    val onSecondary: () -> Unit = {
        intEventSource?.postValue(ApiResource(1002))
    }
}
