/*
 * Binds a toolbar layout: mapBindings finds the root ConstraintLayout, the Toolbar and a line
 * view. A StubViewModel can be set, but no view reads it, so the binding methods only track
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pairing.StubViewModel;

import io.pelveren.app.store.R;

public class ToolbarBinding3 extends AbstractToolbarBinding {
  /**
   * Maps the toolbar and line ids to slots 1 and 2 of a three-slot array, with slot 0 left for the
   * root.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  public long dirtyFlags;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.toolbar, 1);
    VIEW_ID_MAP.put(R.id.line, 2);
  }

  public ToolbarBinding3(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }

  private ToolbarBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 2 is the line view and slot 1 is the Toolbar, in the base constructor's parameter
    // order, and no observable slots are reserved.
    super(bindingComponent, root, 0, (View) bindings[2], (Toolbar) bindings[1]);
    this.dirtyFlags = -0x1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @java.lang.Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @java.lang.Override
  public boolean setVariable(int fieldId, Object variable) {
    // Stores the view model for id 11 and returns true, without marking flags or requesting a
    // rebind; any other id returns false.
    if (11 == fieldId) {
      this.viewModel = (StubViewModel) variable;
      return true;
    }
    else {
      return false;
    }
  }

  @java.lang.Override
  public void executeBindings() {
    // Only clears the flag, so hasPendingBindings stays false until the next invalidateAll.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @java.lang.Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @java.lang.Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x2 only needs to be nonzero to mark work as pending before the requested pass
      // clears it.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }
}
