/*
 * Shows or hides the progress bar according to the view model's progress ObservableField.
 * setVariable() and changes to the observed field set bits in dirtyFlags and request a rebind.
 * executeBindings() takes and clears the bits, re-registers observer slot 0 on the current
 * progress field, and sets the bar VISIBLE when the value is true and GONE otherwise. Bits: 0x1
 * progress changed, 0x2 view model set, 0x4 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pelveren.app.store.R;
import app.store.RequestViewModel;
import app.viewmodel.TermsAndConditionsViewModel;

public class ListWithProgressBinding extends ListWithProgressBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the list is found by id, at slot 2; slots 0 and 1 (root and progress bar) come from
        // binding tags.
        VIEW_IDS.put(R.id.list, 2);
    }
    public long dirtyFlags = -1L;

    public ListWithProgressBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private ListWithProgressBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // There is one observed field, the progress flag, hence a count of 1.
        super(component, root, 1, (RecyclerView) bindings[2], (ProgressBar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        if (11 == variable) {
            this.viewModel = (TermsAndConditionsViewModel) value;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The TermsAndConditionsViewModel field is read through its RequestViewModel type, which
        // supplies getProgress().
        RequestViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelProgress = null;
        int progressBarVisibility = 0;
        Boolean viewModelProgress1 = null;
        boolean progressShown = false;

        if ((dirtyFlags & 0x7) != 0) {


            if (viewModel != null) {
                // read viewModel.progress
                viewModelProgress = viewModel.getProgress();
            }
            // Called even with null, so the previous field's observer is dropped when the view
            // model or its field goes away.
            this.updateRegistration(0, viewModelProgress);


            if (viewModelProgress != null) {
                // read viewModel.progress.get()
                viewModelProgress1 = (Boolean) viewModelProgress.get();
            }


            // A missing view model, field or value all unbox to false, which leaves the bar GONE;
            // progress true gives VISIBLE.
            progressShown = ViewDataBinding.safeUnbox(viewModelProgress1);
            if ((dirtyFlags & 0x7) != 0) {
                if (progressShown) {
                    // 0x10 and 0x8 only record the branch; nothing reads them later.
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x8;
                }
            }


            progressBarVisibility = (progressShown) ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x7 mask as the read, so visibility is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is the full-rebind bit inside the 0x7 mask, so the first pass sets the bar's
            // visibility.
            this.dirtyFlags= 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.databinding.ObservableField viewModelProgress
                = (androidx.databinding.ObservableField) object;
            // Only fieldId 0, a change to the whole progress field, sets 0x1 and returns true so
            // that a rebind is scheduled.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

}
