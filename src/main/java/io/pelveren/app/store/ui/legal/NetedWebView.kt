/*
 * WebView that asks its parents not to intercept on every touch event, so its gestures stay with
 * the web content.
 */
package io.pelveren.app.store.ui.legal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NetedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : WebView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
