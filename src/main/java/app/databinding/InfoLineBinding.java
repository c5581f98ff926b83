/*
 * Binds a single string onto the value text view of an info row. setText, or setVariable with id
 * 16, stores the string, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and writes the text when bit 0x1
 * or the invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.pelveren.app.store.R;

public class InfoLineBinding extends ItemInfoBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.info, 2);
    VIEWS_WITH_IDS.put(io.pelveren.app.store.R.id.line, 3);
  }

  public long mDirtyFlags = -1L;

  public InfoLineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private InfoLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the value view, found by its binding tag rather than the id map, which is why its
    // tag is cleared below. Slots 2 and 3 come from VIEWS_WITH_IDS.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (View) bindings[3],
        (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.value.setTag(null);
    root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset inside the lock. A setText arriving while the view is being updated
    // then sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;

    // Mask 0x3 covers both bits. After invalidateAll alone (0x2), the current mText is still
    // written, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.value, text);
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
