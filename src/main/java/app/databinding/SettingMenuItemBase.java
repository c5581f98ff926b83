/*
 * Holds the bindable SettingMenu and the title text view for a settings menu item, and declares
 * setMenu() for subclasses. inflate() creates the binding through DataBindingUtil from the
 * item_menu_header layout, attaching it to the given parent only when asked. The line view passed
 * to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.setting.SettingMenu;

public abstract class SettingMenuItemBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @androidx.databinding.Bindable
    public SettingMenu menu;
    public final TextView titleText;

    public SettingMenuItemBase(Object bindingComponent, View root, int localFieldCount, View line, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setMenu(SettingMenu menu);

    public static SettingMenuItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_menu_header, root, attachToRoot);
    }
}
