/*
 * Binds a password-recovery form to a TextInputViewModel and a FindPasswordFragment. The model's
 * progress flag shows or hides a progress bar, and its text fills a label and shows or hides it.
 * The fragment's throttle and submit action are wired to the submit button. Setters and
 * observed-field changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, then refreshes only the views whose masks match. The
 * observables sit in registration slots 0 and 1, which onFieldChange maps back to dirty bits.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickThrottle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ClickBindings;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.login.FindPasswordFragment;
import login.TextInputViewModel;

public class FindPasswordBindingImpl extends FindPasswordBinding  {

    /**
     * Views with no bound expression are mapped by id to slots 4–6 of the mapBindings array. Slot
     * 0 is the root, and slots 1–3 are the label, progress bar and button that do get bound
     * values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.email, 6);
    }

    public FindPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 equals the number of updateRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (EditText) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (Button) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitLabel.setTag(null);
        this.progress.setTag(null);
        this.submitButton.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-rebind bit, and every mask in
                // executeBindings contains it, so all views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (11 == variableId) {
            this.viewModel = (TextInputViewModel) variable;
            synchronized(this) {
                // Bit 0x4 lies in masks 0x15 and 0x16. A new model therefore re-registers both
                // observables and refreshes the progress bar and label, but not the click binding.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (8 == variableId) {
            setFragment((FindPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(FindPasswordFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x18, so a new fragment rebinds just the submit button's
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the progress field and 1
        // for the text field.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((ObservableField) observable, fieldId);
        case 1 :
            return onChangeViewModelText((ObservableField) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
        // fieldId 0 signals that the whole observable value changed. Any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a flag set by another thread
            // after this point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField viewModelLoading = null;
        ObservableField viewModelTextField = null;
        java.lang.String viewModelText = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelTextGetJavaLangObjectNullViewModelTextGetIsEmpty = false;
        TextInputViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewViewGONE = 0;
        FindPasswordFragment fragment = this.fragment;
        ClickThrottle fragmentClickThrottle = null;
        Function0<Unit> fragmentSubmitAction = null;

        // 0x15 = loading 0x1 | viewModel 0x4 | full 0x10. Example: a text change alone sets 0x2,
        // and 0x2 & 0x15 = 0, so this read and the progress update are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getProgress();
                }
                updateRegistration(0, viewModelLoading);
                // safeUnbox turns a null field or a null value into false, which leaves the
                // progress bar GONE.
                viewModelLoadingGet = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                viewModelLoadingViewVISIBLEViewViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelTextField = viewModel.text;
                }
                updateRegistration(1, viewModelTextField);
                if (viewModelTextField != null) {
                    viewModelText = (String) viewModelTextField.get();
                }

                // TextUtils.isEmpty counts null as empty, so a missing model or missing text hides
                // the label.
                viewModelTextGetJavaLangObjectNullViewModelTextGetIsEmpty = TextUtils.isEmpty(viewModelText);
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelTextGetJavaLangObjectNullViewModelTextGetIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The throttle and action are read only when the fragment is non-null. Otherwise bindClick
        // receives nulls.
        if ((dirtyFlags & 0x18L) != 0 && fragment != null) {
            fragmentClickThrottle = fragment.getClickThrottle();
            fragmentSubmitAction = fragment.submitAction;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.submitLabel, viewModelText);
                this.submitLabel.setVisibility(((viewModelTextGetJavaLangObjectNullViewModelTextGetIsEmpty) ? (View.GONE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindings.bindClick(this.submitButton, fragmentClickThrottle, fragmentSubmitAction);
        }
    }
    // bit 0: viewModel.loading, bit 1: viewModel.text, bit 2: viewModel, bit 3: fragment, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
