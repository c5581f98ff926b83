/*
 * Declares a binding for a layout with a toolbar and a divider view, and no bindable variables.
 * The constructor's line argument is exposed as divider.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class DividerToolbarBinding extends ViewDataBinding {
  public final View divider;

  public final Toolbar toolbar;

  public DividerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = line;
    this.toolbar = toolbar;
  }
}
