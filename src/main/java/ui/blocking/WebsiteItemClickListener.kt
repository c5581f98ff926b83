package ui.blocking

import android.view.View

/**
 * A row's erase button: drops that website from the list and publishes the shorter list.
 */
class WebsiteItemClickListener(private val adapter: WebsiteListAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.items.removeAt(position)
        adapter.viewModel?.websiteListData?.value = adapter.items.toList()
    }
}
