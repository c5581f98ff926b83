/*
 * Gives each view model one CompositeDisposable that the add methods fill. onCleared clears it,
 * which disposes every subscription added so far.
 */
package app.store

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class DisposableViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    val compositeDisposable get() = disposables
    /**
     * Clears the disposables that both add methods fill.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * A null disposable is skipped, so callers may pass a subscribe result that can be null.
     */
    fun addOptionalDisposable(disposable: Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
