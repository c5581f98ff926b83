package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.setting.SettingMenu;

/**
 * Base for one setting menu row. Only the title view is kept, as titleText, and the menu is set
 * through setMenu.
 */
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

}
