package app.store

import androidx.lifecycle.r_2
import app.event.ApiResource
import app.function.Function0

object IntEventSourceInit : Function0<r_2<ApiResource<Int>>> {
    /**
     * Each call returns a new r_2, so every lazy owner gets its own.
     */
    override fun invoke(): r_2<ApiResource<Int>> {
        return r_2()
    }
}
