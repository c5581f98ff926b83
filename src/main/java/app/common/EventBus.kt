package app.common

/** app.event.EventBus under the name this package's (Java) callers use. */
object EventBus {
    fun postMessage(resourceId: Int) = app.event.EventBus.postMessage(resourceId)
}
