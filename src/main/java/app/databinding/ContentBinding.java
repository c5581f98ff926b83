/*
 * Abstract binding whose only state is a bindable EmptyViewModel; it keeps no views and forwards
 * its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.EmptyViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  // Variables.
  @Bindable
  public EmptyViewModel viewModel;

  public ContentBinding(Object component, View root, int variable) {
    super(component, root, variable);
  }
}
