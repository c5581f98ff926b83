/*
 * Activity base whose subscriptions in disposables are cleared in onDestroy before the superclass
 * teardown.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDisposableActivity : AppCompatActivity() {
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

}
