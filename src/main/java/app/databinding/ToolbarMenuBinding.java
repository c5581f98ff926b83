/*
 * Declares a toolbar layout binding that exposes only the toolbar and holds a BannerViewModel in
 * its bindable viewModel slot. The line view is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.store.ui.BannerViewModel;

public abstract class ToolbarMenuBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  @Bindable
  public BannerViewModel viewModel;

  public ToolbarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
