package app.store

import androidx.lifecycle.r_2
import app.event.ApiResource
import app.event.EventBus
import app.function.Function0
import app.ui.text.TextSpec

object EventSourceInit : Function0<r_2<ApiResource<TextSpec>>> {
    /**
     * Delegates to EventBus.create() rather than constructing r_2 directly.
     */
    override fun invoke(): r_2<ApiResource<TextSpec>> {
        return EventBus.create()
    }
}
