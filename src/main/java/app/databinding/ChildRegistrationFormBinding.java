/*
 * Connects the child-registration form's views to a RepresentativeAuthFragment view model: the
 * agreement check box's visibility and checked state, the click actions of the next and submit
 * buttons, and whether submit is enabled. Setting the view model or a change to an observed field
 * ORs a bit into dirtyFlags and asks for a rebind. executeBindings() then takes and clears those
 * bits under the lock, re-reads only the values whose masks match, re-registers observers on the
 * four ObservableFields it reads, and writes only the affected views. Submit is gated in a chain:
 * agreeAll is read only when allChecked is true, and confirmEnabled only when agreeAll is also
 * true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ThrottledClickHandler;
import io.pelveren.app.store.R;
import app.ui.listeners.AgreementListViewModel;
import app.ui.listeners.RepresentativeAuthFragment;
import app.util.ClickBindings;

/**
 * Dirty bits: 0x1 agreementCount, 0x2 allChecked, 0x4 agreeAll, 0x8 confirmEnabled (the observed
 * fields, local ids 0 to 3), 0x10 view model set, 0x20 full rebind. Bits 0x40 to 0x800 live only
 * in the local copy inside executeBindings() and record which branch each condition took.
 */
public class ChildRegistrationFormBinding extends ChildRegistrationBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings(). Slots 0 to 3 (root, check
     * box, next and register buttons) are not listed here; they come from the views' binding tags,
     * which the constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.scroll, 4);
        VIEW_IDS.put(R.id.scroll_area, 5);
        VIEW_IDS.put(R.id.description, 6);
        VIEW_IDS.put(R.id.input_area, 7);
        VIEW_IDS.put(R.id.childInfo, 8);
        VIEW_IDS.put(R.id.child_name, 9);
        VIEW_IDS.put(R.id.child_birthday, 10);
        VIEW_IDS.put(R.id.agreements, 11);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll() replaces it with 0x20 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public ChildRegistrationFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 12 is the size of the bindings array: slots 0 to 11, covering the four tagged views and
        // the eight ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private ChildRegistrationFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Passes 4 as the observed-field count, matching the four registration slots (0 to 3) used
        // in executeBindings() and onFieldChange().
        super(component, root, 4, (CheckedTextView) bindings[1], (RecyclerView) bindings[11], (Button) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[9], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[7], (Button) bindings[3], (ScrollView) bindings[4], (ConstraintLayout) bindings[5]);
        this.agreeCheckBox.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; no view is set until executeBindings() runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        // Only variable id 11 is accepted; for any other id the method returns false and changes
        // nothing.
        if (11 == variable) {
            this.viewModel = (RepresentativeAuthFragment) value;
            synchronized(this) {
                // 0x10 is part of every mask in executeBindings(), so setting the view model recomputes every
                // bound value.
                this.dirtyFlags |= 16L;
            }
            // Notifies listeners of the variable id, then schedules executeBindings() rather than
            // running it here.
            this.notifyPropertyChanged(11);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags while holding the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepresentativeAuthFragment viewModel = this.viewModel;
        int agreeCheckBoxVisibility;
        boolean allChecked;
        ThrottledClickHandler viewModelCache;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRequestCode1001;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRequestCode1002;

        // 0x3f covers all six stored bits; when none is set nothing is read, and because every
        // write below needs one of these bits, no view is touched.
        if ((dirtyFlags & 0x3f) != 0) {
            AgreementListViewModel agreementViewModel;
            if (viewModel != null) {
                // read viewModel.agreementViewModel
                agreementViewModel = viewModel.getAgreementViewModel();
            } else {
                agreementViewModel = null;
            }

            if ((dirtyFlags & 0x31) != 0) {
                // read viewModel.agreementViewModel.agreementCount
                androidx.databinding.ObservableField agreementViewModelAgreementCount;
                if (agreementViewModel != null) {
                    agreementViewModelAgreementCount = agreementViewModel.agreementCount;
                } else {
                    agreementViewModelAgreementCount = null;
                }
                // Moves observer slot 0 to the current agreementCount field, or drops it when
                // there is none, so later changes to that field reach onFieldChange() with slot 0.
                this.updateRegistration(0, agreementViewModelAgreementCount);
                Integer agreementCount;
                if (agreementViewModelAgreementCount != null) {
                    agreementCount = (Integer) agreementViewModelAgreementCount.get();
                } else {
                    agreementCount = null;
                }

                // the check box is only shown when there is more than one agreement
                boolean severalAgreements = (agreementCount == null ? 0 : agreementCount.intValue()) > 1;
                if (severalAgreements) {
                    // 0x80 and 0x40 only record which branch was taken; no later mask reads them.
                    dirtyFlags |= 0x80;
                }
                else {
                    dirtyFlags |= 0x40;
                }
                // A null count counts as 0. For example, a count of 3 gives VISIBLE, while 1 or
                // null gives GONE.
                agreeCheckBoxVisibility = severalAgreements ? View.VISIBLE : View.GONE;
            } else {
                // This value never reaches the view, because setVisibility() below uses the same
                // 0x31 mask.
                agreeCheckBoxVisibility = 0;
            }

            // 0x3e includes 0x4 and 0x8, so a change to agreeAll or confirmEnabled also re-reads
            // allChecked, which gates those later reads.
            if ((dirtyFlags & 0x3e) != 0) {
                // read viewModel.agreementViewModel.allChecked
                androidx.databinding.ObservableField agreementViewModelAllChecked;
                if (agreementViewModel != null) {
                    agreementViewModelAllChecked = agreementViewModel.allChecked;
                } else {
                    agreementViewModelAllChecked = null;
                }
                this.updateRegistration(1, agreementViewModelAllChecked);
                // safeUnbox turns a missing field or a null value into false.
                allChecked = ViewDataBinding.safeUnbox(agreementViewModelAllChecked != null ? (Boolean) agreementViewModelAllChecked.get() : null);
                if (allChecked) {
                    // 0x800 is the gate for reading agreeAll below; 0x400 gates nothing.
                    dirtyFlags |= 0x800;
                }
                else {
                    dirtyFlags |= 0x400;
                }
            } else {
                allChecked = false;
            }

            // Click handlers are re-read only when the view model itself is set or on a full
            // rebind; with no view model all three stay null.
            if (((dirtyFlags & 0x30) != 0) && (viewModel != null)) {
                // read viewModel.getCache()
                viewModelCache = viewModel.getCache();
                // read viewModel.requestCode1001
                viewModelRequestCode1001 = viewModel.getRequestCode1001Action();
                // read viewModel.requestCode1002
                viewModelRequestCode1002 = viewModel.getRequestCode1002Action();
            } else {
                viewModelCache = null;
                viewModelRequestCode1001 = null;
                viewModelRequestCode1002 = null;
            }
        } else {
            allChecked = false;
            agreeCheckBoxVisibility = 0;
            viewModelCache = null;
            viewModelRequestCode1001 = null;
            viewModelRequestCode1002 = null;
        }

        boolean agreeAll;
        // agreeAll is read, and observer slot 2 registered, only when allChecked was true in this
        // pass.
        if ((dirtyFlags & 0x800) != 0) {
            // read viewModel.agreeAll
            androidx.databinding.ObservableField viewModelAgreeAll;
            if (viewModel != null) {
                viewModelAgreeAll = viewModel.agreeAll;
            } else {
                viewModelAgreeAll = null;
            }
            this.updateRegistration(2, viewModelAgreeAll);
            agreeAll = ViewDataBinding.safeUnbox(viewModelAgreeAll != null ? (Boolean) viewModelAgreeAll.get() : null);
        } else {
            agreeAll = false;
        }

        // agreeAll counts only while allChecked holds. Example: allChecked false sets 0x400, so
        // agreeAll is not read, stays false here, and 0x100 is set.
        if ((dirtyFlags & 0x3e) != 0) {
            if (!allChecked) {
                agreeAll = false;
            }
            if (agreeAll) {
                dirtyFlags |= 0x200;
            }
            else {
                dirtyFlags |= 0x100;
            }
        } else {
            agreeAll = false;
        }

        boolean submitEnabled;
        // confirmEnabled is read, and observer slot 3 registered, only when agreeAll ended up
        // true.
        if ((dirtyFlags & 0x200) != 0) {
            // read viewModel.confirmEnabled
            androidx.databinding.ObservableField viewModelConfirmEnabled;
            if (viewModel != null) {
                viewModelConfirmEnabled = viewModel.getConfirmEnabled();
            } else {
                viewModelConfirmEnabled = null;
            }
            this.updateRegistration(3, viewModelConfirmEnabled);
            submitEnabled = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? (Boolean) viewModelConfirmEnabled.get() : null);
        } else {
            submitEnabled = false;
        }

        // Submit ends up enabled only when allChecked, agreeAll and confirmEnabled are all true.
        // For instance, allChecked and agreeAll true with confirmEnabled false gives a disabled
        // button.
        long submitDirtyFlags = dirtyFlags & 0x3e;
        if (submitDirtyFlags == 0 || !agreeAll) {
            submitEnabled = false;
        }

        if ((dirtyFlags & 0x32) != 0) {
            // The checked state is written for the allChecked, view model and full-rebind bits
            // (0x32).
            this.agreeCheckBox.setChecked(allChecked);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.agreeCheckBox.setVisibility(agreeCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x30) != 0) {
            // Both buttons share the view model's ThrottledClickHandler: next gets the 1002 action
            // and submit the 1001 action. With no view model, both receive nulls.
            ClickBindings.bindClick(this.nextButton, viewModelCache, viewModelRequestCode1002);
            ClickBindings.bindClick(this.submitButton, viewModelCache, viewModelRequestCode1001);
        }
        if (submitDirtyFlags != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, set by setVariable(), onFieldChange() or invalidateAll(), means a
            // pass is still owed.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32L is 0x20, the full-rebind bit, which every mask in executeBindings() includes, so the first
            // pass sets every view.
            this.dirtyFlags= 32L;
        }

        // Schedules the pass instead of running it inline.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(): 0 agreementCount, 1 allChecked,
        // 2 agreeAll, 3 confirmEnabled. Only fieldId 0, a change to the whole field, marks the
        // matching bit; returning true tells ViewDataBinding to schedule a rebind.
        if (localFieldId == 0) {
            androidx.databinding.ObservableField viewModelAgreementViewModelAgreementCount
                = (androidx.databinding.ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        else if (localFieldId == 1) {
            androidx.databinding.ObservableField viewModelAgreementViewModelAllChecked
                = (androidx.databinding.ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        else if (localFieldId == 2) {
            androidx.databinding.ObservableField viewModelAgreeAll
                = (androidx.databinding.ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        else if (localFieldId == 3) {
            androidx.databinding.ObservableField viewModelConfirmEnabled
                = (androidx.databinding.ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        // An unknown slot is ignored.
        return false;
    }

}
