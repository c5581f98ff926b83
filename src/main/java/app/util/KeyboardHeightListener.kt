package app.util

import android.graphics.Rect
import android.view.Window

class KeyboardHeightListener(
    val window: Window,
    val onKeyboardChange: Function1<Int, Unit>,
    val onDismiss: Function0<Unit>
) {
    val visibleRect = Rect()
    var lastHeight = 0
    val threshold = 150

    val layoutListener = KeyboardLayoutListener(this)

    init {
        // Registers as soon as the object is built, watching every layout pass of the window.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
