/*
 * Abstract base binding for a card layout. It holds a @Bindable ContactViewModel and final
 * references to an icon, an action button, a label and a thumbnail. The constructor passes the
 * component, the root and the observable field count to ViewDataBinding, and it stores the four
 * views for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.ContactViewModel;

public abstract class CardBaseBinding  extends ViewDataBinding {

  @Bindable
  public ContactViewModel cardViewModel;

  public final ImageView iconView;
  public final AppCompatButton actionButton;
  public final TextView labelView;
  public final ImageView thumbnailView;

  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, AppCompatButton actionButton, TextView labelView, ImageView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.labelView = labelView;
    this.thumbnailView = thumbnailView;
  }

}
