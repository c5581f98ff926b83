/*
 * Binds an age-confirmation screen to an EventViewModel. The model's onPrimary callback is wired
 * to the verify button and onSecondary to the reject button, both using the handler returned by
 * getCache(). No observables are watched. A rebind happens only when the model is replaced (bit
 * 0x1) or on full invalidation (bit 0x2), and either one rebinds both buttons together. The title,
 * description, radio group and its two radio buttons are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.click.ThrottledClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pairing.EventViewModel;
import app.util.ClickBindings;
import io.pelveren.app.store.R;

public class VerifyAgeBindingImpl extends AgeConfirmBinding {

    /**
     * Slots 3–7 hold the id-mapped views. Slots 1 and 2 are the verify and reject buttons, which
     * carry bound click handlers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(io.pelveren.app.store.R.id.description, 4);
        sViewsWithIds.put(io.pelveren.app.store.R.id.verifyAge, 5);
        sViewsWithIds.put(io.pelveren.app.store.R.id.underAge, 6);
        sViewsWithIds.put(io.pelveren.app.store.R.id.overAge, 7);
    }

    public VerifyAgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VerifyAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatButton) bindings[2]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatRadioButton) bindings[6]
            , (RadioGroup) bindings[5]
            );
        this.rejectButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.verifyButton.setTag(null);
        root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            this.viewModel = (EventViewModel) variable;
            synchronized(this) {
                // 0x1 lies within the 0x3 mask used by executeBindings, so a new model rebinds
                // both buttons on the next pass.
                mDirtyFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventViewModel viewModel = this.viewModel;
        Function0<Unit> androidViewModelOnSecondary = null;
        ThrottledClickHandler androidViewModelCache1 = null;
        Function0<Unit> androidViewModelOnPrimary = null;

        // Example: after setVariable, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the three members
        // are read. With a null model they stay null, and both buttons are bound with a null
        // handler and a null action.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    androidViewModelOnPrimary = viewModel.onPrimary;
                    androidViewModelCache1 = viewModel.getCache();
                    androidViewModelOnSecondary = viewModel.onSecondary;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.rejectButton, androidViewModelCache1, androidViewModelOnSecondary);
            // Both buttons are given the same handler object returned by getCache(). They differ
            // only in which callback they run.
            ClickBindings.bindClick(this.verifyButton, androidViewModelCache1, androidViewModelOnPrimary);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
