/*
 * Gives a dialog fragment a debounced click path. debounceClick subscribes to a view's clicks,
 * drops repeats within one second and sends the rest to onClick, which subclasses override.
 */
package app.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import app.logging.Logger
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import ui.rx.ViewClickObservable
import java.util.concurrent.TimeUnit

/**
 * A (dialog) fragment whose debounced view clicks reach onClick.
 */
abstract class BaseClickableFragment : DialogFragment(), View.OnClickListener {

    val disposables = CompositeDisposable()

    fun debounceClick(view: View) {
        // throttleFirst lets the first click through and ignores the rest for one second; errors
        // are only logged.
        disposables.add(
            ViewClickObservable(view).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(Consumer { onClick(view) }, Consumer<Throwable> { Logger.debug("error : $it") }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    override fun onClick(view: View) {}

    override fun onDestroy() {
        // Ends every click subscription along with the fragment; unlike dispose, clear leaves the
        // container usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
