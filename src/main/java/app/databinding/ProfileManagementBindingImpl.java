/*
 * Binds a profile view model and a ProfileManagementActivity to the profile management layout. The
 * view model's progress ObservableField controls the loading bar and whether the name input, clear
 * button and logout button respond. The activity supplies the save, clear and logout actions and a
 * shared click throttle. setVariable, setActivity and progress changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings applies only the groups whose bits are set; the
 * constructor ends with invalidateAll so everything is bound once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickThrottle;
import app.profile.ProfileViewModelBase;
import app.util.ClickBindings;
import app.store.RequestViewModel;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.profile.ProfileManagementActivity;

public class ProfileManagementBindingImpl extends ProfileManagementBinding {

    /**
     * The toolbar, line and profile image have no expressions and go to slots 6 to 8; slots 1 to 5
     * come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.profile, 8);
    }
    // bit 0: viewModel.progress, bit 1: viewModel, bit 2: activity, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public ProfileManagementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProfileManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the progress watch in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[3]
            , (View) bindings[7]
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (ProgressBar) bindings[5]
            , (AppCompatButton) bindings[4]
            , (Toolbar) bindings[6]
            );
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        this.clearButton.setTag(null);
        this.loadingBar.setTag(null);
        this.logoutButton.setTag(null);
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
        // Id 11 sets the view model and id 1 the activity; any other id returns false.
        if (11 == variableId) {
            this.viewModel = (ProfileViewModelBase) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (1 == variableId) {
            setActivity((ProfileManagementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 2, which only the 0xc click-binding mask in executeBindings
     * checks.
     */
    @Override
    public void setActivity(ProfileManagementActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField viewModelProgress, int fieldId) {
        // Field id 0 is how ObservableField reports its own change; it sets bit 0 so the next pass
        // refreshes the progress-driven views.
        if (fieldId == 0) {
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
            // Zeroing inside the lock keeps any bits set during this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestViewModel viewModel = this.viewModel;
        ProfileManagementActivity activity = this.activity;
        // 0xb covers progress, viewModel and invalidate-all; an activity-only change (0x4) skips
        // the progress views.
        long progressFlags = dirtyFlags & 0xbL;
        // the progress bar is shown and the inputs are usable only while not in progress
        int progressVisibility = 0;
        boolean idle = false;
        ClickThrottle activityGetThrottle = null;

        if (progressFlags != 0) {
            androidx.databinding.ObservableField viewModelProgress = null;
            if (viewModel != null) {
                viewModelProgress = viewModel.getProgress();
            }
            // Re-points the slot 0 watch at the current progress field; a null view model clears
            // it.
            updateRegistration(0, viewModelProgress);
            boolean viewModelProgressBoolean = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Boolean) viewModelProgress.get() : null);
            if (progressFlags != 0) {
                if (viewModelProgressBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: progress true leaves visibility at 0 (View.VISIBLE) and idle false, while
            // progress false or null gives GONE and idle true.
            if (!viewModelProgressBoolean) {
                progressVisibility = View.GONE;
            }
            idle = ViewDataBinding.safeUnbox(!viewModelProgressBoolean);
        }
        long actionFlags = dirtyFlags & 0xcL;
        kotlin.jvm.functions.Function0<kotlin.Unit> activityLogOutOnClickListener;
        kotlin.jvm.functions.Function0<kotlin.Unit> activityClearButtonOnClickListener;
        kotlin.jvm.functions.Function0<kotlin.Unit> activitySaveButtonOnClickListener;
        // A null activity leaves all three actions and the throttle null, even when bit 2 is set.
        if (actionFlags != 0 && activity != null) {
            activitySaveButtonOnClickListener = activity.getOnSaveClick();
            activityClearButtonOnClickListener = activity.getOpenImageSourceDialog();
            activityGetThrottle = activity.getClickThrottle();
            activityLogOutOnClickListener = activity.getOnCancelClick();
        }
        else {
            activitySaveButtonOnClickListener = null;
            activityClearButtonOnClickListener = null;
            activityLogOutOnClickListener = null;
        }
        if (actionFlags != 0) {
                ClickBindings.bindClick(this.saveButton, activityGetThrottle, activitySaveButtonOnClickListener);
                // The clear button is an image button and goes through bindImageButtonClick with
                // the image-source dialog action. Save runs getOnSaveClick and logout runs
                // getOnCancelClick.
                ClickBindings.bindImageButtonClick(this.clearButton, activityGetThrottle, activityClearButtonOnClickListener);
                ClickBindings.bindClick(this.logoutButton, activityGetThrottle, activityLogOutOnClickListener);
        }
        // Progress changes the name input, the clear button and the logout button; the save button
        // is not changed by progress here.
        if ((dirtyFlags & 0xbL) != 0) {
                this.nameInput.setEnabled(idle);
                this.clearButton.setClickable(idle);
                this.loadingBar.setVisibility(progressVisibility);
                this.logoutButton.setClickable(idle);
        }
    }
}
