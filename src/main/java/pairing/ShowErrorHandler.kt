/*
 * Singleton dialog listener that reports error code 7001 to ErrorReporter for any button.
 */
package pairing

import android.content.DialogInterface
import app.event.ErrorReporter

internal object ShowErrorHandler : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    ErrorReporter.report(7001)
  }
}
