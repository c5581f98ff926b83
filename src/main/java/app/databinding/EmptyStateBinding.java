/*
 * Declares a binding for an empty-state layout that exposes no views. Its only state is a bindable
 * FacadeHolder viewModel slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shim.FacadeHolder;

public abstract class EmptyStateBinding extends ViewDataBinding {
  @Bindable
  public FacadeHolder viewModel;

  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
