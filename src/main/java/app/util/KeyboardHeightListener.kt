package app.util

import android.graphics.Rect
import android.view.ViewTreeObserver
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

/**
 * On each layout pass, the part of the window hidden below the visible frame is the keyboard: a
 * change above threshold reports its height, a smaller one reports the keyboard gone.
 */
class KeyboardLayoutListener(val owner: KeyboardHeightListener) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val decorView = owner.window.decorView
        decorView.getWindowVisibleDisplayFrame(owner.visibleRect)
        val height = decorView.height - owner.visibleRect.bottom
        if (height == owner.lastHeight) return
        owner.lastHeight = height
        if (height > owner.threshold) owner.onKeyboardChange(height) else owner.onDismiss()
    }
}
