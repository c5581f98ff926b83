/*
 * Fragment base that clears its subscriptions in onDestroy and empties view caches through
 * clearViews when the view is destroyed; subclasses that override clearViews replace the viewCache
 * clearing.
 */
package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {
    open var viewCache: MutableMap<Int, View?> = mutableMapOf()
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
    /**
     * Subclasses override this, and onDestroyView() calls it after super.onDestroyView().
     */
    open fun clearViews() {
        viewCache.clear()
    }
}
