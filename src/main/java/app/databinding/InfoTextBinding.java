/*
 * Abstract binding base for the setting title layout that keeps only the title text view; the line
 * view passed to the constructor is not stored. The static inflate loads item_setting_title
 * through DataBindingUtil and returns the generated subclass for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatTextView title;

  public InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

    public static InfoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_setting_title, root, attachToRoot);
    }
}
