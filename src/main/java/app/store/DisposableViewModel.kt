package app.store

import androidx.lifecycle.z_2

abstract class DisposableViewModel : z_2() {
    val disposables = ma.a_2(0)
    /**
     * Calls c() on the disposables that both add methods fill.
     */
    override fun c() {
        disposables.c()
    }

    /**
     * Null is skipped, so callers need not check for an absent handle.
     */
    fun addOptionalDisposable(disposable: ma.b_2?) {
        disposable?.let { disposables.b(it) }
    }

    fun addDisposable(disposable: ma.b_2) {
        disposables.b(disposable)
    }
}
