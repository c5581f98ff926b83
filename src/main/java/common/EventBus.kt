package common

/** app.event.EventBus for the Java callers that name this package. */
object EventBus {
    @JvmStatic
    fun post(resourceId: Int) = app.event.EventBus.post(resourceId)
}
