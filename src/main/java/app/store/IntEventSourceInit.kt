package app.store

import androidx.lifecycle.MutableLiveData
import app.event.ApiResource
import app.function.Function0

object IntEventSourceInit : Function0<MutableLiveData<ApiResource<Int>>> {
    /**
     * Each call returns a new MutableLiveData, so every lazy owner gets its own.
     */
    override fun invoke(): MutableLiveData<ApiResource<Int>> {
        return MutableLiveData()
    }
}
