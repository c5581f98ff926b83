/*
 * Maps the result screen's title, check image, description, divider and next button for the base
 * ImageButtonTextBinding without binding any data to them. A RetryViewModel can be passed under
 * variable id 11 but is not kept. The dirty bit therefore only tracks requested rebinds, and
 * executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

import pairing.RetryViewModel;

public class ResultBinding extends ImageButtonTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 come from these id lookups; slot 0 is the root ConstraintLayout, whose tag
        // is cleared.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(io.pelveren.app.store.R.id.check, 2);
        sViewsWithIds.put(io.pelveren.app.store.R.id.result_description, 3);
        sViewsWithIds.put(io.pelveren.app.store.R.id.line, 4);
        sViewsWithIds.put(io.pelveren.app.store.R.id.next, 5);
    }

    public long mDirtyFlags = -1L;

    public ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (View) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it stays until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for id 11 so the caller treats the variable as accepted, but the value
        // lives only in a local and no rebind follows. Any other id returns false, and a value of
        // another type throws at the cast.
        if (11 == variableId) {
            RetryViewModel viewModel = (RetryViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
