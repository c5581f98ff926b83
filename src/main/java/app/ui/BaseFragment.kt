package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import ma.a_2

abstract class BaseFragment : Fragment() {
    open var viewCache: MutableMap<Int, View?> = mutableMapOf()
    val disposables = a_2(0)

    override fun O() {
        // Subscriptions are released before the superclass teardown runs.
        disposables.c()
        super.O()
    }
    override fun P() {
        super.P()
        clearViews()
    }
    /**
     * Subclasses override this, and P() calls it after super.P().
     */
    open fun clearViews() {
        viewCache.clear()
    }
}
