package app.ui.menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.pelveren.app.store.ui.setting.appInfo.AgreementWebviewFragment

/**
 * The agreement page's toolbar menu: its close item goes back to the terms list.
 */
class ToolbarMenuListener(val fragment: AgreementWebviewFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        fragment.navigateUp()
        return true
    }
}
