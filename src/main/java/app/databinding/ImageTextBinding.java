/*
 * Declares a binding for a layout with two icons, a title and a value text. It has no bindable
 * variables and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, TextView title, ImageView endIcon, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
