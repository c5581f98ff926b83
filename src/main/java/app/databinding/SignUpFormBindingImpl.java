/*
 * Drives the sign-up form from three observable fields of a VerifyCodeViewModel and from the click
 * actions of a SignUpFragment. Each input has a dirty bit: 0x1 loading, 0x2 the getProgress field,
 * 0x4 error message, 0x8 view model, 0x10 fragment, 0x20 initial pass. Field callbacks and setters
 * set bits under the lock and request a rebind. executeBindings takes and clears the mask, then
 * re-reads and re-registers only the fields whose masks match. It then applies visibility, enabled
 * and clickable state and rebinds the three click handlers through ClickBindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.click.ClickThrottle;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.login.SignUpFragment;
import login.VerifyCodeViewModel;
import app.util.ClickBindings;

public class SignUpFormBindingImpl extends SignUpFormBindingBase {

    /**
     * All ones until invalidateAll in the constructor sets only the initial-pass bit 0x20.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here rather than in the base class; the progress bar sits in slot 7.
     */
    public final ProgressBar progressBar;

    static {
        // Views without binding tags are looked up by id into slots 9 to 14.
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.profile, 10);
        sViewsWithIds.put(io.pelveren.app.store.R.id.title, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.birthday, 13);
        sViewsWithIds.put(R.id.phoneNumber, 14);
    }

    public SignUpFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 8 hold tagged views, and 9 to 14 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SignUpFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 observe isLoading, the getProgress field and
        // errorMessage.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[13], (AppCompatEditText) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[12], (AppCompatButton) bindings[8], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[14], (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[10], (NestedScrollView) bindings[9], (AppCompatTextView) bindings[11]);
        this.emailInput.setTag(null);
        this.submitButton.setTag(null);
        this.avatarImage.setTag(null);
        ConstraintLayout _oldbinding_1 = (ConstraintLayout) bindings[0];
        _oldbinding_1.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.nextButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.backButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes made during this pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VerifyCodeViewModel viewModel = this.viewModel;
        SignUpFragment fragment = this.mFragment;
        int mViewModelShowAvatar;
        int mViewModelShowPassword;
        boolean mViewModelIsNotReady;
        boolean viewModelErrorMessageTextIsEmpty;
        int progressVisibility;

        // 0x2f covers every field bit, the view-model bit and the initial pass, but not the
        // fragment bit, so a fragment-only change skips all field reads.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 is initial pass, view model and isLoading.
            long loadingFlags = dirtyFlags & 0x29L;
            // GONE is the default; only the ready branch below can switch it to VISIBLE.
            progressVisibility = View.GONE;
            if (loadingFlags != 0L) {
                ObservableField<Boolean> mViewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    mViewModelIsLoading = viewModel.isLoading;
                } else {
                    mViewModelIsLoading = null;
                }
                // Moves the slot-0 listener to the current isLoading field. With a null view model
                // the slot gets no field, and isLoading then unboxes to false.
                updateRegistration(0, mViewModelIsLoading);
                boolean isLoading = safeUnbox(mViewModelIsLoading != null ? mViewModelIsLoading.get() : null);
                if (loadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
                // Loading shows the avatar and hides both password fields; not loading does the
                // reverse. For example, isLoading false gives avatar GONE and password and confirm
                // VISIBLE.
                mViewModelShowAvatar = isLoading ? View.VISIBLE : View.GONE;
                mViewModelShowPassword = isLoading ? View.GONE : View.VISIBLE;
            } else {
                // Placeholders only; with the 0x29 bits clear, the visibility step at the end is
                // skipped too.
                mViewModelShowAvatar = 0;
                mViewModelShowPassword = 0;
            }
            // 0x2a is initial pass, view model and the getProgress field.
            long readyFlags = dirtyFlags & 0x2aL;
            if (readyFlags != 0L) {
                ObservableField<Boolean> mViewModelIsReady;
                if (viewModel != null) {
                    // read viewModel.isReady
                    mViewModelIsReady = viewModel.getProgress();
                } else {
                    mViewModelIsReady = null;
                }
                updateRegistration(1, mViewModelIsReady);
                // True makes the progress bar VISIBLE and turns off clicks on submit, next and
                // back. False or null keeps the bar GONE and the buttons clickable.
                boolean isReady = safeUnbox(mViewModelIsReady != null ? mViewModelIsReady.get() : null);
                if (readyFlags != 0L) {
                    dirtyFlags |= isReady ? 0x2000L : 0x1000L;
                }
                boolean isNotReady = !isReady;
                if (isReady) {
                    progressVisibility = View.VISIBLE;
                }
                mViewModelIsNotReady = safeUnbox(isNotReady);
            } else {
                // These values are never applied, since the 0x2a step below is skipped as well.
                mViewModelIsNotReady = false;
                progressVisibility = 0;
            }
            // 0x2c is initial pass, view model and errorMessage.
            long errorFlags = dirtyFlags & 0x2cL;
            if (errorFlags != 0L) {
                ObservableField<String> mViewModelErrorMessage;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    mViewModelErrorMessage = viewModel.errorMessage;
                } else {
                    mViewModelErrorMessage = null;
                }
                updateRegistration(2, mViewModelErrorMessage);
                // TextUtils.isEmpty counts null as empty, so a missing view model or message
                // enables the email input and submit button. Any non-empty message disables both.
                viewModelErrorMessageTextIsEmpty = TextUtils.isEmpty(mViewModelErrorMessage != null ? mViewModelErrorMessage.get() : null);
                if (errorFlags != 0L) {
                    dirtyFlags |= viewModelErrorMessageTextIsEmpty ? 0x800L : 0x400L;
                }
            } else {
                viewModelErrorMessageTextIsEmpty = false;
            }
        } else {
            // No field or view-model bit is set, so every value below is a placeholder and none of
            // the view steps that use them runs.
            progressVisibility = 0;
            mViewModelShowAvatar = 0;
            mViewModelShowPassword = 0;
            mViewModelIsNotReady = false;
            viewModelErrorMessageTextIsEmpty = false;
        }
        // 0x30 is the fragment bit plus the initial pass.
        long fragmentFlags = 0x30L & dirtyFlags;
        kotlin.jvm.functions.Function0<kotlin.Unit> emailAuthAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> submitAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> profileImageAction;
        ClickThrottle clickThrottle;
        // With no fragment, the throttle and all actions stay null and are still passed to the
        // click bindings.
        if (fragmentFlags != 0L && fragment != null) {
            clickThrottle = fragment.getClickThrottle();
            emailAuthAction = fragment.emailAuthAction;
            profileImageAction = fragment.profileImageAction;
            submitAction = fragment.submitAction;
        } else {
            clickThrottle = null;
            submitAction = null;
            profileImageAction = null;
            emailAuthAction = null;
        }
        // For example, setting errorMessage to a non-empty string sets 0x4. That bit matches only
        // 0x2f and 0x2c, so just the email input and submit button are redone.
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.emailInput.setEnabled(viewModelErrorMessageTextIsEmpty);
            this.submitButton.setEnabled(viewModelErrorMessageTextIsEmpty);
        }
        // For example, setting the getProgress field to true sets 0x2, which matches only the 0x2a
        // steps. The bar becomes VISIBLE and the three buttons stop taking clicks.
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.submitButton.setClickable(mViewModelIsNotReady);
            this.progressBar.setVisibility(progressVisibility);
            this.nextButton.setClickable(mViewModelIsNotReady);
            this.backButton.setClickable(mViewModelIsNotReady);
        }
        if (fragmentFlags != 0L) {
            // Submit runs emailAuthAction, next runs submitAction and back runs
            // profileImageAction, all through the fragment's ClickThrottle.
            ClickBindings.bindClick(this.submitButton, clickThrottle, emailAuthAction);
            ClickBindings.bindClick(this.nextButton, clickThrottle, submitAction);
            ClickBindings.bindImageButtonClick(this.backButton, clickThrottle, profileImageAction);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.avatarImage.setVisibility(mViewModelShowAvatar);
            this.passwordInput.setVisibility(mViewModelShowPassword);
            this.confirmInput.setVisibility(mViewModelShowPassword);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the view model and id 15 the fragment; any other id returns false.
        if (11 == variableId) {
            this.viewModel = (VerifyCodeViewModel) variable;
            synchronized(this) {
                // 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new view model re-reads and
                // re-registers all three fields while leaving the click bindings alone.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (15 == variableId) {
            setFragment((SignUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SignUpFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x10 matches only the 0x30 mask, so a new fragment rebinds the three click handlers
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler treats fieldId 0, the
        // whole-field change that ObservableField.set reports, as dirty and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReady((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsReady(ObservableField<Boolean> ViewModelIsReady, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isReady
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
