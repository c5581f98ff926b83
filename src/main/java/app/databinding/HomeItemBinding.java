/*
 * Binding for a home item whose only mapped view is the root ConstraintLayout. It stores a
 * HomeViewModel in the inherited homeViewModel field but binds nothing to views. Construction maps
 * one slot, tags the root with this binding and invalidates, and executeBindings just clears the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.HomeViewModel;

public class HomeItemBinding extends HomeBaseBinding {
  public long mDirtyFlags = -1L;

  public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
    // With a null id map and a count of 1, only slot 0, the root, is filled. The private
    // constructor casts that slot to ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 11 is stored without setting a dirty bit or requesting a rebind, since executeBindings
    // reads no variable.
    if (11 == variableId) {
      homeViewModel = (HomeViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
