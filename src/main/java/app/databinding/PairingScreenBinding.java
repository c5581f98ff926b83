/*
 * Binds a pairing form to a PairingViewModel and a PairingFragment. Two ObservableFields on the
 * view model, isPhoneNumberValid and codeValid, are registered in slots 0 and 1 and drive the
 * button's clickable and enabled state. The fragment supplies the onSend and onConfirm actions and
 * a ClickThrottle for both click bindings. Bits 0x1 and 0x2 mark the two fields, 0x4 the view
 * model, 0x8 the fragment and 0x10 a full rebind, and executeBindings touches only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.click.ClickThrottle;
import app.util.ClickBindings;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.pairing.PairingFragment;
import pairing.PairingViewModel;

public class PairingScreenBinding  extends PairingBinding {
  public final AppCompatButton confirmButton;
  /**
   * Starts with every bit set, and the constructor replaces it with 0x10.
   */
  public long dirtyFlags = -1L;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are the confirm button
    // and the button found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(io.pelveren.app.store.R.id.phoneNumber, 5);
    sViewsWithIds.put(io.pelveren.app.store.R.id.pairingCode, 6);
  }

  public PairingScreenBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
  }

  private PairingScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The local field count of 2 matches the two ObservableField slots handled in onFieldChange.
    super(_bindingComponent, _root, 2,(AppCompatImageView) bindings[3],(Button) bindings[2],(AppCompatEditText) bindings[6],(EditText) bindings[5],(AppCompatTextView) bindings[4]);
    ConstraintLayout view7 = (ConstraintLayout) bindings[0];
    view7.setTag(null);
    confirmButton = (AppCompatButton) bindings[1];
    confirmButton.setTag(null);
    button.setTag(null);
    _root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a field change by the slot used in updateRegistration: 0 for the phone-number field
    // and 1 for the pairing-code field. Anything else is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPhoneNumberValid((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelIsPairingCodeValid((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPhoneNumberValid(
          ObservableField ViewModelIsPhoneNumberValid,
          int fieldId) {
    boolean result = false;
    // Only field id 0, the whole-value change an ObservableField reports, marks bit 0x1 and
    // triggers a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return result;
  }
  private boolean onChangeViewModelIsPairingCodeValid(
          ObservableField ViewModelIsPairingCodeValid,
          int fieldId) {
    boolean result = false;
    // Same rule for the pairing-code field, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return result;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 11 stores the view model directly, and id 8 goes through setFragment. A value of the
    // wrong type throws ClassCastException, and other ids return false.
    boolean variableSet = true;
    if (11 == variableId) {
      viewModel = (PairingViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else if (8 == variableId) {
      setFragment((PairingFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(PairingFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // Bit 0x8 makes the next pass rebind both click handlers from this fragment.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PairingViewModel viewModel0 = viewModel;
    PairingFragment fragment0 = fragment;
    ClickThrottle v0 = null;
    boolean viewModelIsPairingCodeValid1 = false;
    boolean viewModelIsPhoneNumberValid1;

    // 0x17 covers both fields, the view model and a full rebind. The fragment bit 0x8 does not
    // enter this block.
    if ((dirtyFlags & 0x17) != 0) {
      // 0x15 covers the phone field, the view model or a full rebind.
      if ((dirtyFlags & 0x15) != 0) {
        ObservableField viewModelIsPhoneNumberValid = null;
        if (viewModel0 != null) {
          viewModelIsPhoneNumberValid = viewModel0.isPhoneNumberValid;
        }
        // Registering a null field clears slot 0, so a removed view model stops delivering
        // changes.
        updateRegistration(0, viewModelIsPhoneNumberValid);
        // read !viewModel.isPhoneNumberValid
        viewModelIsPhoneNumberValid1 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsPhoneNumberValid != null ? (Boolean) viewModelIsPhoneNumberValid.get() : null));
      } else {
        viewModelIsPhoneNumberValid1 = false;
      }
      // 0x16 covers the code field, the view model or a full rebind. Example: setting codeValid to
      // true marks 0x2 alone, so only this read runs, and below only setEnabled(true) is applied.
      if ((dirtyFlags & 0x16) != 0) {
        ObservableField viewModelIsPairingCodeValid = null;
        if (viewModel0 != null) {
          viewModelIsPairingCodeValid = viewModel0.codeValid;
        }
        updateRegistration(1, viewModelIsPairingCodeValid);
        // read viewModel.isPairingCodeValid
        viewModelIsPairingCodeValid1 = ViewDataBinding.safeUnbox(viewModelIsPairingCodeValid != null ? (Boolean) viewModelIsPairingCodeValid.get() : null);
      }
    } else {
      viewModelIsPhoneNumberValid1 = false;
    }
    kotlin.jvm.functions.Function0<kotlin.Unit> fragmentOnSend = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> fragmentOnConfirm = null;
    // With no fragment the throttle and both actions stay null, and they are still passed to
    // bindClick when bit 0x8 or 0x10 is set.
    if ((dirtyFlags & 0x18) != 0 && fragment0 != null) {
      // read fragment.getCache()
      v0 = fragment0.getDisposable();
      fragmentOnSend = fragment0.onSend;
      fragmentOnConfirm = fragment0.onConfirm;
    }
    if ((dirtyFlags & 0x18) != 0) {

      // confirmButton runs fragment.onSend and button runs fragment.onConfirm, and both share the
      // same ClickThrottle.
      ClickBindings.bindClick(this.confirmButton, v0,
              fragmentOnSend);

      ClickBindings.bindClick(this.button, v0,
              fragmentOnConfirm);
    }
    if ((dirtyFlags & 0x16) != 0) {

      this.button.setEnabled(viewModelIsPairingCodeValid1);
    }
    if ((dirtyFlags & 0x15) != 0) {

      this.button.setClickable(viewModelIsPhoneNumberValid1);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is inside every mask used in executeBindings, so one full pass sets the clicks, the
      // enabled state and the clickable state.
      dirtyFlags = 0x10L;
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
}
