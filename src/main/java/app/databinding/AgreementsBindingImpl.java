/*
 * Binds a GuardianAuthFragment view model to the agreements layout. The constructor maps the
 * inflated views into slots, clears their layout tags, and calls invalidateAll so the first
 * executeBindings pushes every value. After that, setVariable and changes to the two observed
 * ObservableFields (allChecked on the agreement view model, and progress) set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed: the checkbox and accept button follow allChecked,
 * both buttons get click actions from the view model, and the progress bar follows progress.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ThrottledClickHandler;
import app.ui.listeners.AgreementListViewModel;
import app.ui.listeners.GuardianAuthFragment;
import app.util.ClickBindings;
import io.pelveren.app.store.R;

public class AgreementsBindingImpl extends AgreementsBinding2 {

    /**
     * Views with an id but no binding expression go to slots 5 to 7; mapBindings finds slots 0 to
     * 4 from their binding tags, giving the 8 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(io.pelveren.app.store.R.id.description, 6);
        sViewsWithIds.put(io.pelveren.app.store.R.id.agreements, 7);
    }
    // bit 0: agreementViewModel.allChecked, bit 1: viewModel.progress, bit 2: viewModel, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public AgreementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AgreementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches allChecked and slot 1 watches progress, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CheckedTextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.acceptCheckbox.setTag(null);
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by the single
                // invalidate-all bit, which every mask in executeBindings includes.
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
        boolean variableSet;
        // Only variable id 11 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (11 == variableId) {
            this.viewModel = (GuardianAuthFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreementViewModelAllChecked((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreementViewModelAllChecked(androidx.databinding.ObservableField viewModelAgreementViewModelAllChecked, int fieldId) {
        // ObservableField reports its own value changes with field id 0; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField viewModelProgress, int fieldId) {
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
            // Reading and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardianAuthFragment viewModel = this.viewModel;
        int viewModelProgressVisibility;
        boolean viewModelAgreementViewModelAllCheckedBoolean;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRequestCode1001Action;
        ThrottledClickHandler viewModelGetClickHandler;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRequestCode1002Action;

        // 0xf covers all four dirty bits, so when none is set no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is allChecked, viewModel and invalidate-all. A progress-only change (0x2) skips
            // this branch and leaves the checkbox as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                    AgreementListViewModel viewModelAgreementViewModel = null;
                    if (viewModel != null) {
                        viewModelAgreementViewModel = viewModel.getAgreementViewModel();
                    }
                    androidx.databinding.ObservableField viewModelAgreementViewModelAllChecked = null;
                    if (viewModelAgreementViewModel != null) {
                        viewModelAgreementViewModelAllChecked = viewModelAgreementViewModel.allChecked;
                    }
                    // Re-registers slot 0 to the current allChecked field and drops the watch on
                    // any previous one; the field is null when the view model or its agreement
                    // view model is missing.
                    updateRegistration(0, viewModelAgreementViewModelAllChecked);
                    // A null field or null value unboxes to false, so without data the box is
                    // unchecked and the accept button is disabled.
                    viewModelAgreementViewModelAllCheckedBoolean = ViewDataBinding.safeUnbox(viewModelAgreementViewModelAllChecked != null ? (Boolean) viewModelAgreementViewModelAllChecked.get() : null);
            }
            else {
                    viewModelAgreementViewModelAllCheckedBoolean = false;
            }
            // The actions and click handler are read only when the viewModel or invalidate-all bit
            // is set; a null view model gives null for all three.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelGetClickHandler = viewModel.getClickHandler();
                    viewModelRequestCode1001Action = viewModel.requestCode1001Action;
                    viewModelRequestCode1002Action = viewModel.requestCode1002Action;
            }
            else {
                    viewModelGetClickHandler = null;
                    viewModelRequestCode1001Action = null;
                    viewModelRequestCode1002Action = null;
            }
            // 0xe is progress, viewModel and invalidate-all.
            long progressFlags = dirtyFlags & 0xeL;
            if (progressFlags != 0) {
                    androidx.databinding.ObservableField viewModelProgress = null;
                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, viewModelProgress);
                    boolean viewModelProgressBoolean = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Boolean) viewModelProgress.get() : null);
                    if (progressFlags != 0) {
                        if (viewModelProgressBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example: progress true gives VISIBLE, while false or null gives GONE.
                    viewModelProgressVisibility = viewModelProgressBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    viewModelProgressVisibility = 0;
            }
        }
        else {
            viewModelProgressVisibility = 0;
            viewModelRequestCode1001Action = null;
            viewModelRequestCode1002Action = null;
            viewModelAgreementViewModelAllCheckedBoolean = false;
            viewModelGetClickHandler = null;
        }
        // The same allChecked value drives both the checkbox and whether the accept button can be
        // pressed.
        if ((dirtyFlags & 0xdL) != 0) {
                this.acceptCheckbox.setChecked(viewModelAgreementViewModelAllCheckedBoolean);
                this.acceptButton.setEnabled(viewModelAgreementViewModelAllCheckedBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Accept runs requestCode1001Action and decline runs requestCode1002Action, both
                // through the view model's click handler.
                ClickBindings.bindClick(this.acceptButton, viewModelGetClickHandler, viewModelRequestCode1001Action);
                ClickBindings.bindClick(this.declineButton, viewModelGetClickHandler, viewModelRequestCode1002Action);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: a change to progress alone produces flags 0x2, so of the three view
                // updates only this one runs.
                this.progressBar.setVisibility(viewModelProgressVisibility);
        }
    }
}
