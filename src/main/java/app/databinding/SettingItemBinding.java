/*
 * Declares the binding for a settings row with a title, a subtitle and a toggle checkbox, driven
 * by a bindable SettingMenu. The static inflate method creates it from the item_menu_toggle layout
 * through DataBindingUtil. setMenu is the abstract entry point for supplying the row's data. The
 * line view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.setting.SettingMenu;

public abstract class SettingItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatCheckBox toggle;

  @Bindable
  public SettingMenu mMenu;

  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View line, AppCompatTextView subtitle, AppCompatCheckBox toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.toggle = toggle;
  }

  public abstract void setMenu(SettingMenu menu);

    public static SettingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the call site, so a layout bound to any other binding
        // class fails the cast at runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_menu_toggle, root, attachToRoot);
    }
}
