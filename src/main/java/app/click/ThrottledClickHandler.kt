/*
 * Turns each attached view's clicks into an RxJava stream that passes only the first click in each
 * interval, runs the action for it and logs stream errors. Every subscription goes into one
 * CompositeDisposable, so clear disposes them all while the handler still accepts later attach
 * calls.
 */
package app.click

import android.view.View
import ui.rx.ViewClickObservable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import app.logging.Logger
import io.reactivex.functions.Consumer

// TODO 使用View.OnClickListener来实现是否可以更好一些

class ThrottledClickHandler(
  listener: View.OnClickListener,
  private val intervalMillis: Long = DEFAULT_CLICK_INTERVAL
) : ClickThrottle {
  private val disposables: CompositeDisposable = CompositeDisposable()

  override fun attach(view: View, action: () -> Unit) {
    // throttleFirst lets a click through, then drops clicks until intervalMillis passes; with the
    // 500 ms default, clicks at 0, 300 and 600 ms run the action twice.
    val disposable = ViewClickObservable(view)
      .throttleFirst(intervalMillis, TimeUnit.MILLISECONDS)
      .subscribe({ action() }, LOG_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    disposables.add(disposable)
  }

  override fun clear() {
    disposables.clear()
  }

  companion object {
    // 默认设置一个0.5秒的点击事件连续触发间隔时间，防止双击时快速连续触发事件
    private const val DEFAULT_CLICK_INTERVAL = 500L

    /**
     * A click-stream error is only logged.
     */
    private val LOG_ERROR = Consumer<Throwable> { Logger.debug("error : $it") }
  }
}
