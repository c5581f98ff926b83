/*
 * Binds the age verification layout to an EventViewModel, wiring both buttons to the model's click
 * handler. The static sViewIds table lets mapBindings locate the views. Dirty bits record what
 * changed: 0x1 when the view model is set and 0x2 on a full invalidation. setVariable and
 * invalidateAll mark bits and request a rebind. executeBindings takes and clears the bits under
 * the lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

import app.click.ThrottledClickHandler;
import pairing.EventViewModel;
import app.util.ClickBindings;

public class AgeVerifyBindingImpl extends AgeVerifyBinding {
  /**
   * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not
   * listed, so mapBindings finds those views without this table, and the constructor clears their
   * tags afterwards.
   */
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.title, 3);
    sViewIds.put(io.pelveren.app.store.R.id.description, 4);
    sViewIds.put(io.pelveren.app.store.R.id.verifyAge, 5);
    sViewIds.put(io.pelveren.app.store.R.id.under_age, 6);
    sViewIds.put(io.pelveren.app.store.R.id.over_age, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists. The
   * constructor's invalidateAll then replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public AgeVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0, the two buttons at 1 and 2, and the five id-mapped views at 3 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  private AgeVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order. For example,
    // slot 7 (over_age) becomes overAgeOption and slot 5 becomes ageGroup.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[4],
        (AppCompatButton) bindings[2], (AppCompatRadioButton) bindings[7], (AppCompatTextView) bindings[3],
        (AppCompatRadioButton) bindings[6], (RadioGroup) bindings[5]);
    this.verifyButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rejectButton.setTag(null);
    // Lets the binding be found again later from its root view.
    root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    // Guarantees a first pass that binds both buttons, even before any view model is set.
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
      // Plain assignment replaces any earlier 0x1 bit, and 0x2 alone still passes the 0x3 test in
      // executeBindings.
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
    // Only variable id 11 is accepted; any other id returns false and changes nothing.
    if (11 == variableId) {
      this.viewModel = (EventViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and reset happen together under the lock. A setVariable that runs during this
      // pass therefore re-marks its bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventViewModel viewModel = this.viewModel;
    ThrottledClickHandler eventViewModelGetClickHandler = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSecondary = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPrimary = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model the handler and both callbacks stay null, and those nulls are
        // what the buttons get bound with.
        if (viewModel != null) {
          // read viewModel.onPrimary
          viewModelOnPrimary = viewModel.onPrimary;
          // read viewModel.getClickHandler()
          eventViewModelGetClickHandler = viewModel.getClickHandler();
          // read viewModel.onSecondary
          viewModelOnSecondary = viewModel.onSecondary;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both buttons share one click handler, and each one gets a different callback from the view
      // model.
      ClickBindings.bindClick(this.verifyButton, eventViewModelGetClickHandler, viewModelOnSecondary);
      ClickBindings.bindClick(this.rejectButton, eventViewModelGetClickHandler, viewModelOnPrimary);
    }
  }

}
