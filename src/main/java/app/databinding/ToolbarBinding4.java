package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.location.ToolbarState;

/**
 * Keeps only the toolbar view. No setter for viewModel is declared at this level.
 */
public abstract class ToolbarBinding4 extends ViewDataBinding {
  public final Toolbar toolbar;

  @androidx.databinding.Bindable
  public ToolbarState viewModel;

  public ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
