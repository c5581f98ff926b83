package shared

/** app.event.EventBus for the Java callers that name this package. */
object EventBus {
    @JvmStatic
    fun showMessage(resourceId: Int) = app.event.EventBus.showMessage(resourceId)
}
