package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.EmptyViewModel;

/**
 * The sign-up activity's toolbar layout: a toolbar over a divider line, with a view model variable
 * that no expression reads.
 */
public abstract class ToolbarBinding6 extends ViewDataBinding {
  public final Toolbar toolbar;

  @Bindable
  public EmptyViewModel viewModel;

  /**
   * line is accepted for slot order only and not stored.
   */
  public ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      View line, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
