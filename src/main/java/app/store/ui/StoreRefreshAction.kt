/*
 * Stops the list's pull-to-refresh spinner by launching StoreRefreshCoroutine in a new scope on
 * the main dispatcher, where views may be changed.
 */
package app.store.ui

import app.databinding.AbstractListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StoreRefreshAction(val binding: AbstractListBinding) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch(block = StoreRefreshCoroutine(binding))
    }
}
