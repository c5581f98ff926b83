/*
 * Keeps a progress bar and an action button in step with the view model's in-progress flag. While
 * a request runs, the bar is visible and the button cannot be clicked; when idle it is the other
 * way round. executeBindings reads the flag from the model's observable and registers that
 * observable as local field 0. Later changes to it then arrive in onFieldChange and mark bit 0x1.
 * Setting the view model marks 0x2 and invalidateAll sets 0x4, and any of the three bits triggers
 * a full recompute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import io.pelveren.app.store.R;

import pairing.UnpairingViewModel;
import app.store.RequestViewModel;

public class LoadingBindingImpl extends LoadingBinding {
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    // Only views without expressions are listed. The action button (slot 1) and the progress bar
    // (slot 2) are left out and are located without this table.
    sViewIds.put(R.id.toolbar, 3);
    sViewIds.put(R.id.line, 4);
    sViewIds.put(io.pelveren.app.store.R.id.icon, 5);
    sViewIds.put(R.id.description, 6);
  }

  public long mDirtyFlags = -1L;

  public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
  }

  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which matches the single updateRegistration
    // slot used in executeBindings.
    super(bindingComponent, root, 1, (TextView) bindings[6], (AppCompatImageView) bindings[5],
        (View) bindings[4], (ProgressBar) bindings[2], (Toolbar) bindings[3], (AppCompatButton) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progress.setTag(null);
    this.action.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the in-progress observable registered in executeBindings.
      case 0 :
        return onChangeViewModelIsInProgress((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsInProgress(ObservableField<Boolean> ViewModelIsInProgress, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      // Returning true is what makes the base class schedule a rebind; for any other field id no
      // rebind follows.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      // The model is stored here but read back as a RequestViewModel in executeBindings, so only
      // RequestViewModel members are used.
      this.viewModel = (UnpairingViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestViewModel viewModel = this.viewModel;
    // 0 equals View.VISIBLE, so the bar stays visible unless the flag below turns out false.
    int progressVisibility = 0;
    boolean actionClickable;

    if ((dirtyFlags & 0x7L) != 0) {
      Boolean noValue = null;
      ObservableField<Boolean> viewModelIsInProgress;
      if (viewModel != null) {
        viewModelIsInProgress = viewModel.getProgress();
      } else {
        viewModelIsInProgress = null;
      }
      // Registering null when there is no model drops any earlier observable, so a replaced
      // model's flag stops triggering rebinds.
      updateRegistration(0, viewModelIsInProgress);
      // A missing observable or a null value unboxes to false. So with no view model the bar is
      // hidden and the button is clickable.
      boolean inProgress = safeUnbox(viewModelIsInProgress != null ? viewModelIsInProgress.get() : noValue);
      if ((dirtyFlags & 0x7L) != 0) {
        // These bits exist only in the local copy and are not read again in this pass.
        dirtyFlags |= inProgress ? 0x10L : 0x8L;
      }
      boolean idle = !inProgress;
      // The progress bar shows only while in progress; the action is clickable only when idle.
      if (!inProgress) {
        progressVisibility = View.GONE;
      }
      actionClickable = safeUnbox(idle);
    } else {
      // The apply block below is guarded by the same mask, so this value never reaches the view.
      actionClickable = false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, a flag holding true gives VISIBLE and an unclickable button, while false
      // gives GONE and a clickable one.
      this.progress.setVisibility(progressVisibility);
      this.action.setClickable(actionClickable);
    }
  }
}
