/*
 * Binds a screen with a title, two buttons and a list to a ChangedAgreementsDelegate view model,
 * keeping both buttons' enabled state and click handlers in step with it. Setting the view model,
 * or a change in either of two observable fields it exposes, sets a bit in dirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 tracks the tracker's allChecked field, 0x2 the progress
 * field, 0x4 the view model itself and 0x8 a full rebind. The first button is enabled while
 * progress is not true, and the second only while all items are checked and progress is not true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ThrottledClickHandler;
import app.ui.agreement.ChangedAgreementsDelegate;
import app.ui.listeners.AgreementListViewModel;
import app.util.ClickBindings;
import app.util.HtmlUtils;
import io.pelveren.app.store.R;

public class AgreementScreenBinding  extends ListActionBinding {
  /**
   * Starts with every bit set, and the constructor's invalidateAll call then replaces it with 0x8
   * alone. In this class it is read and written only inside synchronized(this).
   */
  public long dirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout view ids to slots in the array that mapBindings fills: the toolbar to 4, the
    // line to 5 and the agreements list to 6. Slots 0 to 3 hold the root layout, the title and the
    // two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.agreements, 6);
  }

  public AgreementScreenBinding(DataBindingComponent _bindingComponent, View _root) {
    // Asks mapBindings for a 7-slot array of the views under _root, then hands it to the private
    // constructor, which casts each slot to its view type.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
  }

  private AgreementScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The local field count of 2 gives one slot to each ObservableField that onFieldChange tells
    // apart.
    super(_bindingComponent, _root, 2,(RecyclerView) bindings[6],(AppCompatButton) bindings[2],(AppCompatButton) bindings[3],(AppCompatTextView) bindings[1],(View) bindings[5],(Toolbar) bindings[4]);
    firstButton.setTag(null);
    secondButton.setTag(null);
    titleView.setTag(null);
    ConstraintLayout view7 = (ConstraintLayout) bindings[0];
    view7.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so that it can be found from the
    // view later.
    _root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTrackerAllChecked((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelChanged((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTrackerAllChecked(
          ObservableField ViewModelTrackerAllChecked,
          int fieldId) {
    boolean result = false;
    // ObservableField reports a changed value with field id 0. Only then is bit 0x1 set and true
    // returned, so that a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return result;
  }
  private boolean onChangeViewModelChanged(
          ObservableField ViewModelChanged,
          int fieldId) {
    boolean result = false;
    // Same rule for the progress field, setting bit 0x2.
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
    // Only variable id 11 is accepted, and it is cast to ChangedAgreementsDelegate, so a value of
    // another type throws ClassCastException. Other ids return false. Bit 0x4 makes the next pass
    // rebind the click handlers and both buttons' states.
    boolean variableSet = true;
    if (11 == variableId) {
      viewModel = (ChangedAgreementsDelegate) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them under the lock, so changes flagged while this pass
    // runs wait for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChangedAgreementsDelegate viewModel0 = viewModel;
    // Nonzero when any of the four input bits, 0x1 to 0x8, is set.
    long viewModelDirty = dirtyFlags & 0xfL;
    Boolean viewModelChangedValue = null;
    ObservableField viewModelChanged = null;
    boolean viewModelTrackerAllChecked1;
    boolean viewModelNotChanged;
    boolean firstButtonEnabled;
    kotlin.jvm.functions.Function0<kotlin.Unit> refreshAgreementsAction;
    kotlin.jvm.functions.Function0<kotlin.Unit> updateAgreementsAction;
    ThrottledClickHandler cache;

    if (viewModelDirty != 0) {
      AgreementListViewModel viewModelTracker = null;
      if (viewModel0 != null) {
        // read viewModel.tracker
        viewModelTracker = viewModel0.tracker;
      }
      ObservableField viewModelTrackerAllChecked = null;
      if (viewModelTracker != null) {
        // read viewModel.tracker.allChecked
        viewModelTrackerAllChecked = viewModelTracker.allChecked;
      }
      // Registers allChecked in slot 0, replacing whatever was there. With a null tracker the slot
      // is emptied.
      updateRegistration(0, viewModelTrackerAllChecked);
      // A null field or a null value unboxes to false.
      viewModelTrackerAllChecked1 = ViewDataBinding.safeUnbox(viewModelTrackerAllChecked != null ? (Boolean) viewModelTrackerAllChecked.get() : null);
      if (viewModelDirty != 0) {
        // Records which way allChecked went: 0x20 for true and 0x10 for false. Only 0x20 is tested
        // later, to read progress again.
        if (viewModelTrackerAllChecked1) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // Click handlers are rebound only when the view model or a full rebind is pending. A change
      // to a field alone leaves them as they are.
      if ((dirtyFlags & 0xc) != 0 && viewModel0 != null) {
        // read viewModel.getCache()
        cache = viewModel0.getCache();
        updateAgreementsAction = viewModel0.updateAgreementsAction;
        refreshAgreementsAction = viewModel0.refreshAgreementsAction;
      } else {
        refreshAgreementsAction = null;
        cache = null;
        updateAgreementsAction = null;
      }
      // Progress is read when it changed, when the view model changed, or on a full rebind.
      if ((dirtyFlags & 0xe) != 0) {
        if (viewModel0 != null) {
          // read viewModel.changed
          viewModelChanged = viewModel0.getProgress();
        } else {
          viewModelChanged = null;
        }
        updateRegistration(1, viewModelChanged);
        if (viewModelChanged != null) {
          viewModelChangedValue = (Boolean) viewModelChanged.get();
        }
        // A null value counts as false, so the first button is enabled while progress is null or
        // false.
        viewModelNotChanged = !ViewDataBinding.safeUnbox(viewModelChangedValue);
        firstButtonEnabled = ViewDataBinding.safeUnbox(viewModelNotChanged);
      } else {
        viewModelNotChanged = false;
        firstButtonEnabled = false;
        viewModelChangedValue = null;
      }
    } else {
      viewModelChangedValue = null;
      refreshAgreementsAction = null;
      cache = null;
      updateAgreementsAction = null;
      viewModelTrackerAllChecked1 = false;
      viewModelNotChanged = false;
      firstButtonEnabled = false;
    }
    // the changed state is read again when everything is checked
    if ((dirtyFlags & 0x20L) != 0) {
      if (viewModel0 != null) {
        viewModelChanged = viewModel0.getProgress();
      }
      updateRegistration(1, viewModelChanged);
      // Falls back to the value read in the 0xe block when the field is null.
      viewModelNotChanged = !ViewDataBinding.safeUnbox(viewModelChanged != null ? (Boolean) viewModelChanged.get() : viewModelChangedValue);
    }
    long anyDirty = dirtyFlags & 0xfL;
    // Example: with only bit 0x1 set, allChecked true and progress false, the 0xe block is
    // skipped, so viewModelNotChanged starts false. The 0x20 block then reads progress again and
    // makes it true, so the second button is enabled while the first is left untouched. With
    // allChecked false the result is false whatever progress holds.
    boolean secondButtonEnabled = anyDirty != 0 && viewModelTrackerAllChecked1 ? viewModelNotChanged : false;
    if ((dirtyFlags & 0xe) != 0) {

      this.firstButton.setEnabled(firstButtonEnabled);
    }
    if ((dirtyFlags & 0xc) != 0) {

      // Both buttons share the view model's ThrottledClickHandler cache. The first runs
      // refreshAgreementsAction and the second runs updateAgreementsAction.
      ClickBindings.bindClick(this.firstButton, cache,
              refreshAgreementsAction);
      ClickBindings.bindClick(this.secondButton, cache,
              updateAgreementsAction);
    }
    if (anyDirty != 0) {

      this.secondButton.setEnabled(secondButtonEnabled);
    }
    // The title does not depend on the view model, so it is set only on a full rebind. The
    // description string is loaded from resources and passed through HtmlUtils.fromHtmlCompat.
    if ((dirtyFlags & 0x8) != 0) {

      TextViewBindingAdapter.setText(this.titleView, HtmlUtils.fromHtmlCompat(titleView.getResources().getString(R.string.changed_agreement_description)));
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits rather than ORing them, because 0x8 alone already makes every masked
      // block run.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is still pending, meaning executeBindings has not run since the last
      // change.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
