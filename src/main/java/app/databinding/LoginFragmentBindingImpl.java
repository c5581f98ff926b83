/*
 * Binds a login view model and a LoginFragment to the login layout. The view model's progress
 * ObservableField decides whether the progress bar shows and whether the two labels and the login
 * button take clicks. The fragment supplies the three click actions and the throttle they share.
 * Setting either variable, or a change in progress, sets a bit in mDirtyFlags and schedules a
 * rebind; executeBindings then updates only the views tied to the set bits, and the constructor's
 * invalidateAll makes the first pass bind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickThrottle;
import app.util.ClickBindings;
import app.store.RequestViewModel;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.login.LoginFragment;
import login.LoginViewModelBase;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    /**
     * Slots 5 to 10 hold id-only views; slots 1 to 4 come from binding tags, for 11 slots with the
     * root at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.emailArea, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.passwordArea, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.seperator, 10);
    }
    // bit 0: viewModel.progress, bit 1: viewModel, bit 2: fragment, bit 3: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * The progress bar at slot 4, kept here because the base class has no field for it.
     */
    public final ProgressBar mboundView4;

    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 watches the view model's progress field.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[5]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[10]
            );
        this.emailLabel.setTag(null);
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordLabel.setTag(null);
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
        // Id 11 sets the view model and id 6 goes through setFragment; both return true, and any
        // other id returns false.
        if (11 == variableId) {
            this.viewModel = (LoginViewModelBase) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            if (6 != variableId) {
                return false;
            }
            setFragment((LoginFragment) variable);
        }
        return true;
    }

    /**
     * Stores the fragment and sets bit 2, so the next executeBindings rebinds all three click
     * actions.
     */
    @Override
    public void setFragment(LoginFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
        // A change with field id 0 sets bit 0, which falls in the 0xb mask that updates the
        // progress-dependent views.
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
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // binding for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through its RequestViewModel type, which provides getProgress.
        RequestViewModel viewModel = this.viewModel;
        LoginFragment fragment = this.fragment;
        // 0xb covers progress, viewModel and invalidate-all, so a fragment-only change (0x4)
        // leaves the progress views alone.
        long progressFlags = dirtyFlags & 0xbL;
        // the progress bar is shown and the actions are usable only while not in progress
        int progressVisibility = 0;
        boolean idle = false;
        ClickThrottle fragmentGetClickThrottle = null;

        if (progressFlags != 0) {
            androidx.databinding.ObservableField viewModelProgress = null;
            if (viewModel != null) {
                viewModelProgress = viewModel.getProgress();
            }
            // Moves the slot 0 watch to the current progress field, or clears it when there is no
            // view model.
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
            // Example: progress true keeps visibility at 0, which is View.VISIBLE, and sets idle
            // false, so the labels and button stop taking clicks. Progress false or null gives
            // GONE and idle true.
            if (!viewModelProgressBoolean) {
                progressVisibility = View.GONE;
            }
            idle = ViewDataBinding.safeUnbox(!viewModelProgressBoolean);
        }
        // 0xc covers fragment and invalidate-all, so a view model change alone does not rebind
        // clicks.
        long actionFlags = dirtyFlags & 0xcL;
        kotlin.jvm.functions.Function0<kotlin.Unit> fragmentSignUpAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> fragmentLoginAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> fragmentFindPasswordAction;
        // With no fragment, the three actions are null and the throttle stays null.
        if (actionFlags != 0 && fragment != null) {
            fragmentFindPasswordAction = fragment.findPasswordAction;
            fragmentGetClickThrottle = fragment.getClickThrottle();
            fragmentSignUpAction = fragment.signUpAction;
            fragmentLoginAction = fragment.loginAction;
        }
        else {
            fragmentFindPasswordAction = null;
            fragmentLoginAction = null;
            fragmentSignUpAction = null;
        }
        // This uses the same 0xb mask as the progress block, so the defaults 0 and false are never
        // applied without progress having been read.
        if ((dirtyFlags & 0xbL) != 0) {
                this.emailLabel.setClickable(idle);
                this.emailLabel.setFocusable(idle);
                this.loginButton.setClickable(idle);
                this.loginButton.setFocusable(idle);
                this.mboundView4.setVisibility(progressVisibility);
                this.passwordLabel.setClickable(idle);
                this.passwordLabel.setFocusable(idle);
        }
        if (actionFlags != 0) {
                // The email label runs findPasswordAction, the login button runs loginAction and
                // the password label runs signUpAction, all through the fragment's single click
                // throttle.
                ClickBindings.bindClick(this.emailLabel, fragmentGetClickThrottle, fragmentFindPasswordAction);
                ClickBindings.bindClick(this.loginButton, fragmentGetClickThrottle, fragmentLoginAction);
                ClickBindings.bindClick(this.passwordLabel, fragmentGetClickThrottle, fragmentSignUpAction);
        }
    }
}
