/*
 * Declares the binding for the item_menu_content layout. It keeps the title text view and a
 * bindable SettingMenu, which the subclass turns into the title text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.setting.SettingMenu;

public abstract class SettingMenuBinding extends ViewDataBinding {
    public static final int VIEW_TYPE_NONE = 0;
    public SettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, View line, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
    }

    public final TextView titleText;

    @Bindable
    public SettingMenu menu;

    public abstract void setMenu(SettingMenu menu);

    /**
     * Inflates item_menu_content through DataBindingUtil, which returns the binding created for
     * that layout; attachToRoot decides whether the view is added to root.
     */
    public static SettingMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_menu_content, root, attachToRoot);
    }
}
