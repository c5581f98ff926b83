/*
 * Binds the toolbar-with-menu layout, whose toolbar and line are found by id and carry no
 * expressions, so executeBindings only clears the dirty flags. Variable id 11 stores a
 * BannerViewModel without marking flags or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

import app.store.ui.BannerViewModel;

public class ToolbarMenuBindingImpl extends ToolbarMenuBinding {
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.toolbar, 1);
    sViewIds.put(R.id.line, 2);
  }

  public long mDirtyFlags = -1L;

  public ToolbarMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the toolbar at 1 and the line at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private ToolbarMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, line before toolbar.
    super(bindingComponent, root, 0, (View) bindings[2], (Toolbar) bindings[1]);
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
      // Bit 0x2 makes hasPendingBindings report true until executeBindings runs.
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
    if (11 == variableId) {
      // The cast throws ClassCastException if the value is not a BannerViewModel; any other id
      // returns false.
      this.viewModel = (BannerViewModel) variable;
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
