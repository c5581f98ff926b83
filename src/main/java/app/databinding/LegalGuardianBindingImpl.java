/*
 * Binds a dialog with confirm and cancel buttons and an included legal-guardian step indicator to
 * a DialogActionViewModel. The view model's two actions are wired to the buttons through
 * ClickBindings, using the model's click handler. The indicator is set to step 0 on each full
 * invalidation. The indicator is a child binding: invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to it, so parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.click.ThrottledClickHandler;
import pairing.DialogActionViewModel;
import io.pelveren.app.store.R;
import app.util.ClickBindings;

public class LegalGuardianBindingImpl extends ActionButtonsBinding {
    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root in slot 0 includes view_legal_guardian_indicator, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_legal_guardian_indicator"},
            new int[] {3},
            new int[] {R.layout.view_legal_guardian_indicator});
        sViewsWithIds = new SparseIntArray();
        // Untagged views are found by id: title goes to slot 4 and description1 to slot 5.
        sViewsWithIds.put(io.pelveren.app.store.R.id.title, 4);
        sViewsWithIds.put(R.id.description1, 5);
    }
    public LegalGuardianBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LegalGuardianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in order: confirm 2, cancel 1, description 5, indicator 3, title 4. The one local
        // field, slot 0, is the indicator, as onFieldChange shows.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (TextView) bindings[5], (LegalGuardianIndicatorBinding) bindings[3], (TextView) bindings[4]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // Makes this binding the indicator's container, so a rebind the indicator requests runs
        // through this binding.
        setContainedBinding(this.indicator);
        ConstraintLayout _oldbinding_1 = (ConstraintLayout) bindings[0];
        _oldbinding_1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as its parent.
        this.indicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DialogActionViewModel viewModel = this.viewModel;
        // 6 is the viewModel bit 0x2 plus the initial-pass bit 0x4. After setVariable the mask is
        // 0x2, so the buttons are rewired but the indicator step is not reset.
        long viewModelFlags = 6L & dirtyFlags;
        ThrottledClickHandler clickHandler = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> secondaryAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> primaryAction;
        // A null view model leaves the handler and both actions null, and those nulls are still
        // passed to bindClick.
        if (viewModelFlags != 0L && viewModel != null) {
            primaryAction = viewModel.primaryAction;
            clickHandler = viewModel.getClickHandler();
            secondaryAction = viewModel.secondaryAction;
        } else {
            primaryAction = null;
            secondaryAction = null;
        }
        if (viewModelFlags != 0L) {
            ClickBindings.bindClick(this.confirmButton, clickHandler, primaryAction);
            ClickBindings.bindClick(this.cancelButton, clickHandler, secondaryAction);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.indicator.setCurrentStep(0);
        }
        // Runs the child's pending bindings in this same pass, after the parent's own updates.
        executeBindingsOn(indicator);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // The child is invalidated too, so its views are rebuilt on the same next pass as the
        // parent's.
        indicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the child has unapplied changes.
        if (indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            this.viewModel = (DialogActionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No mask in executeBindings tests the indicator's bit 0x1. Returning true still causes a
        // pass, and that pass ends in executeBindingsOn for the child.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((LegalGuardianIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicator(LegalGuardianIndicatorBinding Indicator, int fieldId) {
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

    /* flag mapping
        flag 0 (0x1L): Indicator
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
