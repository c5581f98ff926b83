/*
 * Binds a banner layout that has no variables or observed fields. mapBindings finds the root
 * ConstraintLayout and the image view, and the binding methods only track whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;

public class BannerBinding extends IconBindingBase {
  public static final SparseIntArray VIEW_ID_MAP;

  public long dirtyFlags;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.banner, 1);
  }

  public BannerBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }

  private BannerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 1 is the image view passed to the base class and slot 0 is the root. A local field
    // count of 0 means no observables are ever registered.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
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
    // Every variable id is reported as handled, although nothing is stored.
    return true;
  }

  @java.lang.Override
  public void executeBindings() {
    // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns false.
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
    // Sets the single bit and requests a pass, which then clears it again.
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }
}
