/*
 * Declares a toolbar layout binding that exposes only the toolbar. It has two bindable slots:
 * mViewModel of type DetailViewModel and viewModel of type EmptyViewModel. The line view is
 * accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.store.ui.DetailViewModel;
import login.EmptyViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  @Bindable
  public DetailViewModel mViewModel;

  @Bindable
  public EmptyViewModel viewModel;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
