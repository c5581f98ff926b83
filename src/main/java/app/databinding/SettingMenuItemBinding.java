/*
 * Shows a settings menu item's title. setMenu() stores the SettingMenu, sets bit 0x1 and requests
 * a rebind; executeBindings() then passes the first entry of the menu info's resource ids to the
 * title's setText(). Bit 0x2 is the full rebind set by invalidateAll(); no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.setting.SettingMenu;
import io.pelveren.app.store.R;

public class SettingMenuItemBinding extends SettingMenuItemBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the divider line is found by id; the root and the title come from binding tags at
        // slots 0 and 1.
        VIEW_IDS.put(R.id.line, 2);
    }
    public long dirtyFlags = -1L;

    public SettingMenuItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private SettingMenuItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        // Variable id 10 goes through setMenu(), so the dirty bit, the notification and the rebind
        // request are shared with direct callers.
        if (10 == variable) {
            this.setMenu((SettingMenu) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setMenu(SettingMenu Menu) {
        this.menu = Menu;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int menuInfoIds0 = 0;
        SettingMenu menu = this.menu;
        SettingMenu.MenuInfo menuGetInfo = null;
        int[] menuGetInfoGetResourceIds = null;

        if ((dirtyFlags & 0x3) != 0) {
            if (menu != null) {
                // read menu.getInfo()
                menuGetInfo = menu.getInfo();
            }

            if (menuGetInfo != null) {
                // read menu.getInfo().getResourceIds()
                menuGetInfoGetResourceIds = menuGetInfo.getResourceIds();
            }

            if (menuGetInfoGetResourceIds != null) {
                // read menu.getInfo().getResourceIds()[0]
                menuInfoIds0 = ViewDataBinding.getFromArray(menuGetInfoGetResourceIds, DEFAULT_VALUE);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The int overload of setText() treats the value as a string resource id.
            this.titleText.setText(menuInfoIds0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the full-rebind bit inside the 0x3 mask, so the first pass sets the title.
            this.dirtyFlags= 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
