/*
 * Declares a toolbar layout binding that exposes the toolbar and its title text, and holds a
 * StoreLegalBaseFragment in the bindable viewModel slot. The line view is accepted by the
 * constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.StoreLegalBaseFragment;

public abstract class ProfileToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView title;

  @Bindable
  public StoreLegalBaseFragment viewModel;

  public ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbarTitle argument is exposed under the shorter name title.
    this.title = toolbarTitle;
  }
}
