/*
 * Binds the profile form to an EditProfileViewModel. emailText, passwordText and nameText fill
 * three inputs; autoLogin locks the controls and shows the progress bar; the observable loading
 * switches which fields are visible. Setters and field listeners OR bits into mDirtyFlags, and
 * executeBindings snapshots and clears them under the lock, recomputes only the values whose masks
 * match, then writes them to the views. A click on the title goes through mCallback1 back into
 * onClick here, which sets loading and so feeds a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import profile.EditProfileViewModel;
import io.pelveren.app.store.R;
import callback.ClickHandler;

public class FormBinding extends FormBaseBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the profile icon's view id to slot 13, the one slot found by id instead of by
        // binding tag; iconView is therefore the only held view whose tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 13);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Slot 9; like mboundView6 in slot 6, it is bound in executeBindings but has no field in
     * FormBaseBinding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and thirteen views at 1 to 13, each cast below to the type
        // its slot holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 is viewModel.autoLogin and 1 is viewModel.loading.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.button.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.closeButton.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0x8, which every mask in executeBindings includes, so the next pass
            // rewrites every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 11: viewModel
        if (11 == variableId) {
            // The cast fails for anything that is not an EditProfileViewModel; null is accepted
            // and leaves the texts null and both booleans false on the next pass.
            this.viewModel = (EditProfileViewModel) variable;
            synchronized (this) {
                // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes every group.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAutoLogin((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAutoLogin(androidx.databinding.ObservableField<Boolean> viewModelAutoLogin, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with field id 0; any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // click on the title view marks the view model as loading
    @Override
    public final void onClick(int sourceId, View callbackView) {
        EditProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Setting loading reaches onChangeViewModelLoading through the registration made in
            // executeBindings, so the next pass hides the title and shows the phone and code
            // inputs.
            viewModel.loading.set(true);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear inside the lock, so bits set by a listener during this pass are
            // kept for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewVisibleViewGone = 0;
        java.lang.String viewModelEmailText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAutoLogin = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelAutoLoginGet = null;
        EditProfileViewModel viewModel = this.viewModel;
        int viewModelLoadingGetValueViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelAutoLoginGetSafeUnbox = false;
        int viewModelAutoLoginGetSafeUnboxViewVisibleViewGone = 0;
        boolean viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0 = false;
        java.lang.String viewModelPasswordText = null;
        java.lang.String viewModelNameText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                // These three are plain fields with no listener, so they are re-read only when the
                // view model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.emailText;
                    // read viewModel.passwordText
                    viewModelPasswordText = viewModel.passwordText;
                    // read viewModel.nameText
                    viewModelNameText = viewModel.nameText;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoLogin
                        viewModelAutoLogin = viewModel.autoLogin;
                    }
                    // Moves the change listener to the current autoLogin field, or drops it when
                    // there is none.
                    updateRegistration(0, viewModelAutoLogin);


                    if (viewModelAutoLogin != null) {
                        // read viewModel.autoLogin.get()
                        viewModelAutoLoginGet = viewModelAutoLogin.get();
                    }
                    // read viewModel.autoLogin.get().booleanValue()
                    viewModelAutoLoginGetSafeUnbox = viewModelAutoLoginGet == null ? false : viewModelAutoLoginGet;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAutoLoginGetSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.autoLogin.get().booleanValue() ? View.VISIBLE : View.GONE
                viewModelAutoLoginGetSafeUnboxViewVisibleViewGone = ((viewModelAutoLoginGetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.autoLogin.get().booleanValue()
                    viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0 = !viewModelAutoLoginGetSafeUnbox;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registers on the current loading field so a later set() reaches
                    // onFieldChange with local id 1.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGetValue = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingGetValueViewVisibleViewGone = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                viewModelLoadingGetValueViewGoneViewVisible = ((viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The shared boolean is simply !autoLogin, with null counting as false. Example: autoLogin
        // true makes the button, email input, icon view, close button, action button and title
        // unclickable, disables the password, name, phone and code inputs, and shows the progress
        // bar; false reverses each.
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setClickable(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.emailInput.setClickable(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.passwordInput.setEnabled(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.nameInput.setEnabled(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.phoneInput.setEnabled(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.codeInput.setEnabled(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.mboundView6.setClickable(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.closeButton.setClickable(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            this.progressBar.setVisibility(viewModelAutoLoginGetSafeUnboxViewVisibleViewGone);
            this.actionButton.setClickable(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
            // The listener is reattached on each pass through this group, including the first full
            // pass, since 0x8 is part of 0xd.
            this.titleView.setOnClickListener(mCallback1);
            this.titleView.setClickable(viewModelAutoLoginGetSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean0);
        }
        // The phone and code inputs get no text from the view model here.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailText);
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordText);
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // loading true shows the phone input, code input and mboundView9 and hides mboundView6
            // and the title; false does the opposite.
            this.phoneInput.setVisibility(viewModelLoadingGetValueViewVisibleViewGone);
            this.codeInput.setVisibility(viewModelLoadingGetValueViewVisibleViewGone);
            this.mboundView6.setVisibility(viewModelLoadingGetValueViewGoneViewVisible);
            this.mboundView9.setVisibility(viewModelLoadingGetValueViewVisibleViewGone);
            this.titleView.setVisibility(viewModelLoadingGetValueViewGoneViewVisible);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.autoLogin
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
