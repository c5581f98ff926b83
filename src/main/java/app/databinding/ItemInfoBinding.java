/*
 * Abstract binding base for a setting row with an info label, a value label and a bindable text
 * field. Subclasses implement setText to mark the text dirty and push mText into the value view.
 * inflate loads the item_setting layout through DataBindingUtil, and the line view given to the
 * constructor is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatTextView info;

  public final AppCompatTextView value;

  @Bindable
  public String mText;

  public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView info, View line, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.value = value;
  }

  public abstract void setText(String text);

    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_setting, root, attachToRoot);
    }
}
