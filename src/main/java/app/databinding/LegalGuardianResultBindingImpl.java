/*
 * Binds a result layout whose submit button runs the RetryViewModel's retry callback and which
 * embeds a legal-guardian indicator as a child binding. Setting the view model sets bit 1 and
 * invalidateAll sets bit 2; executeBindings rebinds the click when either is set and sets the
 * indicator's step only on a full invalidate. Lifecycle owner, invalidation, pending checks and
 * binding passes are passed on to the indicator so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.click.ThrottledClickHandler;
import pairing.RetryViewModel;
import io.pelveren.app.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ClickBindings;

public class LegalGuardianResultBindingImpl extends LegalGuardianResultBinding  {
  // Included layouts and view ids mapped to their binding indexes.
  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Layouts.
    includedLayouts = new IncludedLayouts(7);
    // The root layout (index 0) includes view_legal_guardian_indicator, whose binding lands in
    // slot 2 of the bindings array.
    includedLayouts.setIncludes(
        0, new String[] { "view_legal_guardian_indicator" }, new int[] { 2 },
        new int[] { R.layout.view_legal_guardian_indicator }
    );
    // View identifiers.
    viewIdMap = new SparseIntArray();
    // Slots 3 to 6 are found by id; slot 1, the submit button, comes from its binding tag.
    viewIdMap.put(io.pelveren.app.store.R.id.title, 3);
    viewIdMap.put(R.id.check, 4);
    viewIdMap.put(R.id.result_description, 5);
    viewIdMap.put(R.id.line, 6);
  }

  /**
   * Bit 0 marks an indicator change, bit 1 a new view model and bit 2 a full invalidate.
   */
  public long dirtyFlags = -1L;

  public LegalGuardianResultBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(
        component, root, 7, LegalGuardianResultBindingImpl.includedLayouts, LegalGuardianResultBindingImpl
            .viewIdMap
    ));
  }

  private LegalGuardianResultBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // bindings[2] is the included indicator binding and bindings[1] the submit button; 1
    // observable field is declared, the indicator.
    super(
      component, root, 1, (AppCompatImageView) bindings[4],
      (LegalGuardianIndicatorBinding) bindings[2], (View) bindings[6],
      (Button) bindings[1], (TextView) bindings[5], (AppCompatTextView) bindings[3]
    );
    // setContainedBinding makes this binding the indicator's parent, so changes in the child are
    // reported back here.
    if (this.indicator != null) {
      // Mark this as the parent.
      setContainedBinding(this.indicator);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.submitButton.setTag(null);
    // Tag the root view with this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    // The indicator gets the same owner so both bindings follow one lifecycle.
    super.setLifecycleOwner(owner);
    // Bind.
    indicator.setLifecycleOwner(owner);
  }

  // Actually setup click listener.
  @Override
  public void executeBindings() {
    // Declarations.
    long dirtyFlags;
    Function0<Unit> onRetry = null;
    ThrottledClickHandler cache = null;
    // Synchronize.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RetryViewModel viewModel = this.viewModel;
    // Mask 0b110 means a new view model (bit 1) or a full invalidate (bit 2); with a null view
    // model both callback and cache stay null when passed to bindClick.
    if ((dirtyFlags & 0b110L) != 0L) {
      // Assign view model fields.
      if (viewModel != null) {
        onRetry = viewModel.onRetry;
        cache = viewModel.getCache();
      }
    }
    if ((dirtyFlags & 0b100L) != 0L) {
      // Only bit 2 sets step 2, so the step is written at creation and on any later invalidateAll,
      // not on a view model change.
      indicator.setStep(2);
    }
    if ((dirtyFlags & 0b110L) != 0L) {
      // Bind.
      ClickBindings.bindClick(this.submitButton, cache, onRetry);
    }

    // Runs the child's pending bindings in the same pass, after this layout's own updates.
    executeBindingsOn(indicator);
  }

  /**
   * A clean parent can still have a dirty child, so the check falls through to the indicator.
   */
  @Override
  public boolean hasPendingBindings() {
    // Synchronize.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pass the question to the child.
    return indicator.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    // Synchronize.
    synchronized (this) {
      dirtyFlags = 0b100L;
    }
    // The child is invalidated too, so a full refresh of the parent also redraws the indicator.
    indicator.invalidateAll();
    requestRebind();
  }

  // Child view changed.
  @Override
  public boolean onFieldChange(int localFieldId, Object child1, int bindingField) {
    switch (localFieldId) {
      case 0 :
        return boolean0((LegalGuardianIndicatorBinding) child1, bindingField);
    }
    return false;
  }

  /**
   * Property id 0 on the indicator sets bit 0 and asks for a rebind; other ids are ignored.
   */
  private boolean boolean0(LegalGuardianIndicatorBinding child, int bindingField) {
    switch (bindingField) {
      case 0 : {
        synchronized (this) {
          dirtyFlags |= 0b1L;
        }
        return true;
      }
    }
    return false;
  }

  // Allow variable input.
  @Override
  public boolean setVariable(int id, @Nullable Object item) {
    // Only the ViewModel is accepted.
    if (11 != id) {
      return false;
    }
    // Only id 11 gets this far; storing the view model sets bit 1, notifies property 11 and
    // schedules a rebind.
    viewModel = (RetryViewModel) item;
    synchronized (this) {
      // More flags.
      dirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(11);
    requestRebind();
    return true;
  }
}
