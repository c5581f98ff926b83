/*
 * Binds a text layout whose root ConstraintLayout and text view are found by mapBindings. It
 * accepts an SmsListViewModel but pushes nothing to the views, so its binding methods only manage
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;

import ui.blocking.SmsListViewModel;

public class TextBinding2 extends TextBindingBase {
  public static final SparseIntArray VIEW_ID_MAP;

  public long dirtyFlags;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.text, 1);
  }

  public TextBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }

  private TextBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 1 is the text view given to the base class. A local field count of 0 means no
    // observables, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.dirtyFlags = -0x1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @java.lang.Override
  public boolean setVariable(int fieldId, Object variable) {
    // Stores the view model for id 11 without setting a flag or requesting a rebind, since no view
    // reads it; other ids return false.
    if (11 == fieldId) {
      this.viewModel = (SmsListViewModel) variable;
      return true;
    }
    else {
      return false;
    }
  }

  @java.lang.Override
  public void executeBindings() {
    // A pass only clears the flag, which makes hasPendingBindings false until the next
    // invalidateAll.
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
      // Bit 0x2 only needs to be nonzero to mark a pass as pending, and requestRebind schedules
      // that pass.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @java.lang.Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
