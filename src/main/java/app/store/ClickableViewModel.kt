/*
 * Adds a click listener whose onClick does nothing, plus one lazily built ThrottledClickHandler
 * that both cache and clickHandler return. onCleared clears that handler and the disposables.
 */
package app.store

import android.view.View
import app.click.ThrottledClickHandler

abstract class ClickableViewModel : NetworkRequestViewModel(), View.OnClickListener {

    val cacheLazy = lazy { ThrottledClickHandler(this) }

    val cache get() = cacheLazy.value

    val clickHandler get() = cacheLazy.value

    override fun onClick(view: View?) {}

    override fun onCleared() {
        cache.clear()
        disposables.clear()
    }
}
