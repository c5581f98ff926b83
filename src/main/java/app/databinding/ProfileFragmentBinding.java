/*
 * Binds the profile form to a ProfileFragment and an EmptyStateViewModel. The view model's
 * progress field drives the progress bar's visibility and whether the add button is clickable, and
 * the fragment supplies the click throttle and the submit and pick-image callbacks. Setters and
 * the progress listener each set one dirty bit. executeBindings uses mask 0xb (progress, view
 * model, everything) for the progress views and mask 0xc (fragment, everything) for the click
 * wiring, so each change recomputes only its own group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.click.ClickThrottle;
import pairing.EmptyStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ClickBindings;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.pairing.ProfileFragment;

public class ProfileFragmentBinding extends ProfileBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.profile, 4);
    VIEWS_WITH_IDS.put(R.id.name, 5);
  }

  /**
   * The progress bar in slot 3 has no entry in the id map and is found by its binding tag. The
   * base class does not hold it, so this subclass keeps it.
   */
  public final ProgressBar mboundView3;

  // bit 0: progress, bit 1: view model, bit 2: fragment, bit 3: everything
  public long mDirtyFlags = -1L;

  public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 4 are the name field and the avatar from the id map. Slots 1 and 2 are the back
    // and add buttons, found by tag, whose tags are cleared below. A local field count of 1
    // reserves the slot for the progress observable.
    super(bindingComponent, root, 1, (AppCompatEditText) bindings[5], (AppCompatButton) bindings[2],
        (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.add.setTag(null);
    this.backButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 8 routes through setFragment so the fragment bit gets set. Id 11 stores the view model
    // and sets bit 0x2 here directly.
    if (8 == variableId) {
      setFragment((ProfileFragment) variable);
    }
    else if (11 == variableId) {
      this.viewModel = (EmptyStateViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(ProfileFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelProgress((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(ObservableField<Boolean> ViewModelProgress, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      // Setting bit 0x1 and returning true lets the base class schedule a rebind of the progress
      // group alone.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int progressVisibility = 0;
    ClickThrottle fragmentClickThrottle = null;
    Function0<Unit> fragmentOnPickImage = null;
    Function0<Unit> fragmentOnSubmit = null;
    ObservableField<Boolean> viewModelProgress = null;
    ProfileFragment fragment = mFragment;
    EmptyStateViewModel viewModel = this.viewModel;
    boolean inProgress = false;
    boolean notInProgress = false;

    if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
            viewModelProgress = viewModel.getProgress();
        }
        // Re-registering under local id 0 moves the listener to the current view model's progress
        // field. With a null view model the registration is dropped.
        updateRegistration(0, viewModelProgress);

        // A missing view model, field or value counts as not in progress, so the bar is GONE and
        // the add button is clickable.
        inProgress = safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);

        if ((dirtyFlags & 0xbL) != 0) {
            if (inProgress) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        notInProgress = safeUnbox(!inProgress);
        progressVisibility = ((inProgress) ? View.VISIBLE: View.GONE);
    }
    // Example: setFragment alone sets 0x4, which misses mask 0xb but hits 0xc, so only the click
    // bindings are redone. A progress change (0x1) does the reverse.
    if ((dirtyFlags & 0xcL) != 0) {
            // A null fragment leaves the throttle and both callbacks null before they are passed
            // to ClickBindings.
            if (fragment != null) {
                fragmentOnPickImage = fragment.onPickImage;
                fragmentClickThrottle = fragment.getDisposable();
                fragmentOnSubmit = fragment.onSubmit;
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.mboundView3.setVisibility(progressVisibility);
        this.add.setClickable(notInProgress);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ClickBindings.bindClick(this.add, fragmentClickThrottle, fragmentOnSubmit);
        // The back button gets the fragment's onPickImage callback and shares the same throttle
        // instance as the add button.
        ClickBindings.bindImageButtonClick(this.backButton, fragmentClickThrottle, fragmentOnPickImage);
    }
  }
}
