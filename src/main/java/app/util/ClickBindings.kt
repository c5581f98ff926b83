/*
 * Static entry points that hand a view and its click action to a ClickThrottle's attach method.
 */
package app.util

import android.view.View
import android.widget.ImageButton
import app.click.ClickThrottle

object ClickBindings {
    @JvmStatic
    fun bindClick(view: View, binder: ClickThrottle, onClick: Function0<Unit>) {
        binder.attach(view, onClick)
    }
    @JvmStatic
    fun bindImageButtonClick(view: ImageButton, binder: ClickThrottle, onClick: Function0<Unit>) {
        binder.attach(view, onClick)
    }

}
