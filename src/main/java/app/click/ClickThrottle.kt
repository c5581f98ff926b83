/*
 * Lets callers bind a click action to a view and later release those bindings.
 */
package app.click

import android.view.View

/**
 * 连续点击事件连续触发控制接口
 */
interface ClickThrottle {
  fun attach(view: View, action: () -> Unit)
  fun clear()
}
