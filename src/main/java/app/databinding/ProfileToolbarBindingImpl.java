/*
 * Binds the profile toolbar layout. All three of its child views are found through the id table
 * and none of them carries an expression, so executeBindings only clears the dirty flags.
 * setVariable stores the fragment for variable id 11, without marking flags or requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

import app.ui.listeners.StoreLegalBaseFragment;

public class ProfileToolbarBindingImpl extends ProfileToolbarBinding {
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.toolbar, 1);
    sViewIds.put(R.id.toolbar_title, 2);
    sViewIds.put(R.id.line, 3);
  }

  public long mDirtyFlags = -1L;

  public ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then toolbar, title and line at 1 to 3, as listed in sViewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order: line, toolbar, title.
    super(bindingComponent, root, 0, (View) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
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
      // Bit 0x2 keeps hasPendingBindings true until the next pass clears it.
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
    // Any other variable id returns false and leaves viewModel unchanged.
    if (11 == variableId) {
      this.viewModel = (StoreLegalBaseFragment) variable;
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
