/*
 * Abstract binding base holding a Toolbar and a bindable EmptyViewModel. The line view passed to
 * the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.EmptyViewModel;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  @Bindable
  public EmptyViewModel mModel;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, View line,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
