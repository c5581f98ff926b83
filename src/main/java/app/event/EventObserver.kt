/*
 * Observer that passes each ApiResource's content to the callback at most once. It marks the
 * resource handled on first delivery, so later deliveries of the same object, null events or null
 * content invoke nothing.
 */
package app.event

import androidx.lifecycle.Observer

class EventObserver<T>(val onEventUnhandledContent: (T) -> Unit) : Observer<Any?> {
    override fun onChanged(e: Any?) {
        var resourcek = e as ApiResource<T>?
        if (resourcek != null) {
            // The content is delivered only once
            val content: T? = if (resourcek.handled) {
                null
            } else {
                resourcek.handled = true
                resourcek.content
            }
            content?.let { value ->
                onEventUnhandledContent(value)
            }
        }
    }

}
