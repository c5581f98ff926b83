/*
 * Binds an AgreementsViewModel to a guardian-consent form that contains a nested
 * LegalGuardianIndicatorBinding. The confirm button is enabled only when isAllAgreed,
 * isRequiredAgreed and isOptionalAgreed are all true, and both buttons route clicks through the
 * view model's click handler to its agreement commands. Observed changes and setVariable set
 * dirtyFlags bits and request a rebind. executeBindings then reads the agreement fields in
 * sequence, each one only when the earlier ones are true. The nested binding shares the lifecycle
 * owner, is invalidated along with this binding and is executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.pelveren.app.store.R;

import app.click.ThrottledClickHandler;
import app.util.ClickBindings;
import login.AgreementsViewModel;

public class GuardianFormBinding extends LegalBindingBase {
  /**
   * Declares that the layout in slot 1 includes view_legal_guardian_indicator, whose binding lands
   * in slot 4 of the sixteen-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDE_MAP;

  /**
   * Maps plain view ids to slots 5 to 15, which the private constructor casts to the base class's
   * views.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  // 0x1 isRequiredAgreed, 0x2 isOptionalAgreed, 0x4 indicator, 0x8 isAllAgreed, 0x10 viewModel, 0x20 full rebind
  public long dirtyFlags;

  static {
    INCLUDE_MAP = new ViewDataBinding.IncludedLayouts(16);
    INCLUDE_MAP.setIncludes(1, new String[]{"view_legal_guardian_indicator"}, new int[]{4}, new int[]{R.layout.view_legal_guardian_indicator});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(io.pelveren.app.store.R.id.title, 5);
    VIEW_ID_MAP.put(R.id.description1, 6);
    VIEW_ID_MAP.put(R.id.line2, 7);
    VIEW_ID_MAP.put(R.id.agree, 8);
    VIEW_ID_MAP.put(R.id.guardianInfo, 9);
    VIEW_ID_MAP.put(R.id.name, 10);
    VIEW_ID_MAP.put(R.id.birthday, 11);
    VIEW_ID_MAP.put(R.id.phone_number, 12);
    VIEW_ID_MAP.put(R.id.childInfo, 13);
    VIEW_ID_MAP.put(R.id.child_name, 14);
    VIEW_ID_MAP.put(R.id.child_birthday, 15);
  }

  public GuardianFormBinding(final DataBindingComponent bindingComponent, final View root) {
    // Fills a sixteen-slot array using both maps before the private constructor reads it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDE_MAP, VIEW_ID_MAP));
  }

  private GuardianFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // A local field count of 4 gives the four slots that onFieldChange routes: 0 isRequiredAgreed,
    // 1 isOptionalAgreed, 2 the indicator binding and 3 isAllAgreed.
    super(bindingComponent, root, 4, (CheckBox) bindings[8], (AppCompatTextView) bindings[11], (Button) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatEditText) bindings[14], (Button) bindings[3], (TextView) bindings[6], (AppCompatTextView) bindings[9], (LegalGuardianIndicatorBinding) bindings[4], (View) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (TextView) bindings[5]);
    this.dirtyFlags = -0x1;
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    ViewDataBinding binding = this.legalGuardianIndicator;
    if (binding != null) {
      // Attaches the included indicator binding to this one as its container.
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @java.lang.Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by its slot, and any slot outside 0 to 3 returns false.
    switch (localFieldId) {
      case 0: {
        return this.onChangeRequiredAgreed((ObservableField) object, fieldId);
      }
      case 1: {
        return this.onChangeOptionalAgreed((ObservableField) object, fieldId);
      }
      case 2: {
        return this.onChangeIndicator((LegalGuardianIndicatorBinding) object, fieldId);
      }
      case 3: {
        return this.onChangeAllAgreed((ObservableField) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeRequiredAgreed(ObservableField observable, int fieldId) {
    // Here, and in the three handlers below, only field id 0 counts. Each sets its own bit: 0x1
    // here, 0x2 for optional, 0x4 for the indicator and 0x8 for all agreed.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeOptionalAgreed(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIndicator(LegalGuardianIndicatorBinding indicatorBinding, int fieldId) {
    // Bit 0x4 is in no mask of executeBindings, so an indicator change only leads to the nested
    // binding being executed at the end of the pass.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAllAgreed(ObservableField observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @java.lang.Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the nested binding so both bindings observe under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.legalGuardianIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @java.lang.Override
  public boolean setVariable(int fieldId, Object variable) {
    // Only id 11 is taken, cast to AgreementsViewModel. It marks 0x10, notifies property 11 and
    // requests a rebind; other ids return false.
    if (11 == fieldId) {
      this.viewModel = (AgreementsViewModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(11);
      this.requestRebind();
      return true;
    }
    else {
      return false;
    }
  }

  @java.lang.Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock keeps any change that arrives mid-pass for
      // the following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AgreementsViewModel viewModel = this.viewModel;
    boolean confirmEnabled = false;
    kotlin.jvm.functions.Function0<kotlin.Unit> confirmCommand;
    kotlin.jvm.functions.Function0<kotlin.Unit> cancelCommand;
    boolean isAllAgreed_1;
    ThrottledClickHandler o;
    // Mask 0x3b covers required, optional, all agreed, view model and full rebind, and 0x30 is
    // view model or full rebind. Both leave out the indicator bit 0x4.
    if ((0x3bL & dirtyFlags) != 0) {
      if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
        o = viewModel.getClickHandler();
        // The confirm button gets openFirstAgreement and the cancel button gets
        // openSecondAgreement.
        confirmCommand = viewModel.getOpenFirstAgreement();
        cancelCommand = viewModel.getOpenSecondAgreement();
      }
      else {
        cancelCommand = null;
        confirmCommand = null;
        o = null;
      }
      ObservableField isAllAgreed;
      if (viewModel != null) {
        isAllAgreed = viewModel.isAllAgreed;
      }
      else {
        isAllAgreed = null;
      }
      // Moves slot 3's registration to the current isAllAgreed field, or drops it when that field
      // is null; a null value reads as false.
      this.updateRegistration(3, isAllAgreed);
      isAllAgreed_1 = safeUnbox(isAllAgreed != null ? (Boolean) isAllAgreed.get() : null);
      // The local bit 0x200 records that isAllAgreed is true and gates the read of
      // isRequiredAgreed below.
      if ((dirtyFlags & 0x3bL) != 0) {
        if (isAllAgreed_1) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }
    else {
      isAllAgreed_1 = false;
      o = null;
      cancelCommand = null;
      confirmCommand = null;
    }
    boolean isRequiredAgreed_1;
    // When isAllAgreed is false, isRequiredAgreed is not read and slot 0 keeps whatever
    // registration it had before.
    if ((0x200L & dirtyFlags) != 0) {
      ObservableField isRequiredAgreed;
      if (viewModel != null) {
        isRequiredAgreed = viewModel.isRequiredAgreed;
      }
      else {
        isRequiredAgreed = null;
      }
      this.updateRegistration(0, isRequiredAgreed);
      isRequiredAgreed_1 = safeUnbox(isRequiredAgreed != null ? (Boolean) isRequiredAgreed.get() : null);
    }
    else {
      isRequiredAgreed_1 = false;
    }
    if ((0x3bL & dirtyFlags) != 0) {
      // the required agreements only count once everything is agreed
      if (!isAllAgreed_1) {
        isRequiredAgreed_1 = false;
      }
      // In the same way, 0x80 gates the read of isOptionalAgreed and the refresh of slot 1's
      // registration.
      if ((dirtyFlags & 0x3bL) != 0) {
        if (isRequiredAgreed_1) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    else {
      isRequiredAgreed_1 = false;
    }
    boolean isOptionalAgreed_1;
    if ((0x80L & dirtyFlags) != 0) {
      ObservableField isOptionalAgreed;
      if (viewModel != null) {
        isOptionalAgreed = viewModel.isOptionalAgreed;
      }
      else {
        isOptionalAgreed = null;
      }
      this.updateRegistration(1, isOptionalAgreed);
      isOptionalAgreed_1 = safeUnbox(isOptionalAgreed != null ? (Boolean) isOptionalAgreed.get() : null);
    }
    else {
      isOptionalAgreed_1 = false;
    }
    // Example: with all and required agreed true but optional false, confirm stays disabled. A
    // null view model reads every field as false, so confirm is disabled then too.
    if ((0x3bL & dirtyFlags) != 0 && isRequiredAgreed_1) {
      confirmEnabled = isOptionalAgreed_1;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Rebound only when the view model changes or on a full rebind, since the handler and
      // commands are not observed.
      ClickBindings.bindClick(this.cancelButton, o, cancelCommand);
      ClickBindings.bindClick(this.confirmButton, o, confirmCommand);
    }
    if ((0x3bL & dirtyFlags) != 0) {
      // The enabled state is rewritten on any change in 0x3b, including one where only
      // isOptionalAgreed changed.
      this.confirmButton.setEnabled(confirmEnabled);
    }
    if ((0x20L & dirtyFlags) != 0) {
      // The indicator's step is fixed at 1 and is set only on a full rebind.
      this.legalGuardianIndicator.setStep(1);
    }
    // Runs the nested binding's pending work on every pass, whichever bits were set.
    executeBindingsOn(this.legalGuardianIndicator);
  }

  @java.lang.Override
  public boolean hasPendingBindings() {
    // Pending while this binding has any dirty bit or the nested binding has pending work. The
    // lock is released before the nested binding is asked.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.legalGuardianIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @java.lang.Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets to the full-rebind bit 0x20, which lies in both 0x3b and 0x30. The nested binding
      // is invalidated too, so both refresh on the next pass.
      this.dirtyFlags = 0x20L;
    }
    this.legalGuardianIndicator.invalidateAll();
    this.requestRebind();
  }
}
