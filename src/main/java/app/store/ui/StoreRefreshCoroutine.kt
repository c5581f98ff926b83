/*
 * Coroutine body that sets the refresh layout's isRefreshing to false to hide the spinner, leaving
 * its scope argument unused.
 */
package app.store.ui

import app.databinding.AbstractListBinding
import kotlinx.coroutines.CoroutineScope

internal class StoreRefreshCoroutine(val binding: AbstractListBinding) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        binding.refreshLayout.isRefreshing = false
    }
}
