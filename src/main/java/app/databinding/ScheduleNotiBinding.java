/*
 * Sets up a schedule notification row with ten mapped views and binds no data to them.
 * invalidateAll marks bit 0x2 and requests a rebind, and executeBindings only clears the bits, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;

public class ScheduleNotiBinding  extends ArrowItemBinding {

  public long dirtyFlags = -1L;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Every view except the root comes from this id map, in slots 1 to 9. Slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.ivSchNotiImg, 2);
    sViewsWithIds.put(R.id.clSchNotiContents, 3);
    sViewsWithIds.put(R.id.tvSchNotiContents1, 4);
    sViewsWithIds.put(R.id.tvSchNotiContents2, 5);
    sViewsWithIds.put(R.id.tvSchNotiContents3, 6);
    sViewsWithIds.put(R.id.clSchNotiImg, 7);
    sViewsWithIds.put(R.id.ivSchNotiAttachImg, 8);
    sViewsWithIds.put(R.id.tvSchNotiAttachNum, 9);
  }

  public ScheduleNotiBinding(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills 10 slots, and the private constructor passes nine of them to the
    // superclass in its own parameter order.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
  }

  private ScheduleNotiBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0,(ConstraintLayout) bindings[3],(ConstraintLayout) bindings[7],(ImageView) bindings[8],(ImageView) bindings[2],(TextView) bindings[1],(TextView) bindings[9],(TextView) bindings[4],(TextView) bindings[5],(TextView) bindings[6]);
    ConstraintLayout view10 = (ConstraintLayout) bindings[0];
    view10.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 13 takes a String. Any other object throws ClassCastException, a null passes the cast,
    // and other ids return false.
    if (13 == variableId) {
      // the value is only type-checked, nothing is bound to it
      String value = (String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
