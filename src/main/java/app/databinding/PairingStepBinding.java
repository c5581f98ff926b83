/*
 * Binding for a pairing step screen. It maps a title, a logo, three description texts and a
 * confirm button into a seven-slot array and hands them to ButtonBaseBinding. There are no
 * variables or observables, so the dirty flag only tracks the invalidate-all bit 0x1, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

public class PairingStepBinding extends ButtonBaseBinding {
  /**
   * Every child view is found by id. Slot 0 is the root ConstraintLayout, cast only to clear its
   * tag.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.title, 1);
    VIEWS_WITH_IDS.put(io.pelveren.app.store.R.id.logo, 2);
    VIEWS_WITH_IDS.put(io.pelveren.app.store.R.id.description1, 3);
    VIEWS_WITH_IDS.put(io.pelveren.app.store.R.id.description2, 4);
    VIEWS_WITH_IDS.put(io.pelveren.app.store.R.id.description3, 5);
    VIEWS_WITH_IDS.put(io.pelveren.app.store.R.id.confirm, 6);
  }

  public long mDirtyFlags = -1L;

  public PairingStepBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private PairingStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the base constructor expects, not in slot order: the confirm
    // button (slot 6) comes first and the title (slot 1) last.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used here. hasPendingBindings stays true until the next
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
