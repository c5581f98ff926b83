/*
 * Colors three text dots by an Integer position: the dot that matches the position gets
 * color_414e69 and the other two get color_b3bacb. setPosition, or setVariable with id 12, stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * recolors all three views when either bit is set. Positions map as 0 to secondTextView, 1 to
 * thirdTextView and 2 to firstTextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;

public class DotIndicatorBinding  extends LegalGuardianIndicatorBinding {

  public long dirtyFlags = -1L;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dot1, 4);
    sViewsWithIds.put(R.id.dot2, 5);
  }

  public DotIndicatorBinding(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills 6 slots: the root at 0, three tagged text views at 1 to 3, and the two
    // id-mapped dots at 4 and 5.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private DotIndicatorBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0,(TextView) bindings[3],(TextView) bindings[4],(TextView) bindings[5],(TextView) bindings[1],(TextView) bindings[2]);
    firstTextView.setTag(null);
    secondTextView.setTag(null);
    thirdTextView.setTag(null);
    ConstraintLayout view6 = (ConstraintLayout) bindings[0];
    view6.setTag(null);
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
    // Id 12 goes through setPosition. A non-Integer value throws ClassCastException, and other ids
    // return false.
    if (12 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(Integer Position) {
    // A null position is allowed here and is treated as 0 when binding.
    this.position = Position;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer position0 = this.position;
    int firstTextColor = 0;
    int secondTextColor;
    int thirdTextColor;

    if ((dirtyFlags & 0x3) != 0) {
      // Null becomes 0, so a null position highlights secondTextView.
      int positionValue = position0 == null ? 0 : position0;
      boolean positionIsTwo = positionValue == 2;
      boolean positionIsOne = positionValue == 1;
      boolean positionIsZero = positionValue == 0;

      if ((dirtyFlags & 0x3) != 0) {
        dirtyFlags |= positionIsTwo ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3) != 0) {
        dirtyFlags |= positionIsOne ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3) != 0) {
        dirtyFlags |= positionIsZero ? 0x8L : 0x4L;
      }

      // the dot of the current position gets the dark color, the others the light one
      firstTextColor = positionIsTwo ? ViewDataBinding.getColorFromResource(firstTextView, R.color.color_414e69)
              : ViewDataBinding.getColorFromResource(firstTextView, R.color.color_b3bacb);
      // Example: position 1 makes positionIsOne true, so thirdTextView turns color_414e69 while
      // firstTextView and secondTextView get color_b3bacb. A position outside 0 to 2, such as 5,
      // leaves all three light.
      thirdTextColor = positionIsOne ? ViewDataBinding.getColorFromResource(thirdTextView, R.color.color_414e69)
              : ViewDataBinding.getColorFromResource(thirdTextView, R.color.color_b3bacb);
      secondTextColor = positionIsZero ? ViewDataBinding.getColorFromResource(secondTextView, R.color.color_414e69)
              : ViewDataBinding.getColorFromResource(secondTextView, R.color.color_b3bacb);
    } else {
      // These zeros are never applied, because the setTextColor calls below run under the same
      // mask as the branch that computes the real colors.
      secondTextColor = 0;
      thirdTextColor = 0;
    }
    if ((dirtyFlags & 0x3) != 0) {
      this.firstTextView.setTextColor(firstTextColor);
      this.secondTextView.setTextColor(secondTextColor);
      this.thirdTextView.setTextColor(thirdTextColor);
    }
  }
}
