/*
 * Runs the task up to retryCount times and stops at the first run that returns normally, sleeping
 * two seconds after each failure. The last failure is rethrown; e.g. with 3, the third failed
 * attempt throws. A null task, or a retryCount of zero or less, does nothing.
 */
package app.permission

import android.util.Log

class RetryRunnable(
    val task: Function0<Unit>?,
    val retryCount: Int
) : Runnable {
    override fun run() {
        val runnable: Runnable? = task?.let { action -> Runnable { action.invoke() } }
        var attempts: Int = retryCount
        if (runnable != null) {
            var currentAttempt = 1
            while (attempts > 0) {
                try {
                    Log.d("g", "Attempt $currentAttempt")
                    runnable.run()
                    attempts = 0
                } catch (ex: Exception) {
                    Log.w("g", "Attempt $currentAttempt fail!")
                    currentAttempt++
                    attempts--
                    if (attempts <= 0) throw ex
                    val delayMs: Long = 2000
                    try {
                        // An interrupted sleep is only printed, and the next attempt runs at once.
                        Thread.sleep(delayMs)
                    } catch (sleepEx: InterruptedException) {
                        sleepEx.printStackTrace()
                    }
                }
            }
        }
    }
}
