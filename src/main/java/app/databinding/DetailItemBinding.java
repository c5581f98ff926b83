/*
 * Abstract binding for a contact list row with a label and an icon, plus a bindable row handler
 * set through setItemHandler. inflate() builds it from the contact item layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kakao.PhoneBookAdapter;

public abstract class DetailItemBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  @androidx.databinding.Bindable
  public PhoneBookAdapter.PhoneBookViewHolder mItemHandler;

  public final AppCompatTextView labelText;

  public final AppCompatImageView iconImage;

  static {
    INITIAL_VALUE = 0;
  }

  public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, AppCompatTextView labelText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  public abstract void setItemHandler(PhoneBookAdapter.PhoneBookViewHolder itemHandler);

    public static DetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_contact, root, attachToRoot);
    }
}
