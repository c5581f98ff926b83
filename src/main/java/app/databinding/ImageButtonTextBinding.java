/*
 * Abstract binding base for a layout with an icon, a divider, a button and text. Its constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores no view
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonTextBinding extends ViewDataBinding {
  public ImageButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, View line, Button open, TextView simpleTextView,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
