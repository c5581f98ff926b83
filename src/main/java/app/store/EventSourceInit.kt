package app.store

import androidx.lifecycle.MutableLiveData
import app.event.ApiResource
import app.event.EventBus
import app.function.Function0
import app.ui.text.TextSpec

object EventSourceInit : Function0<MutableLiveData<ApiResource<TextSpec>>> {
    /**
     * Hands out EventBus's shared liveData rather than a new MutableLiveData, so EventBus.post
     * messages reach every screen that observes eventLive.
     */
    override fun invoke(): MutableLiveData<ApiResource<TextSpec>> {
        return EventBus.liveData
    }
}
