/*
 * Binds the empty-state layout, which consists only of its root and has no expressions, so a pass
 * just clears the dirty flags. setVariable stores a FacadeHolder for variable id 11 without
 * marking anything dirty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

import app.shim.FacadeHolder;

public class EmptyStateBindingImpl extends EmptyStateBinding {
  public long mDirtyFlags = -1L;

  public EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot for the root and no id table, so both lookup arguments after the count are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 keeps hasPendingBindings true until executeBindings resets the flags.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves viewModel unchanged.
    if (11 == variableId) {
      this.viewModel = (FacadeHolder) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
