/*
 * Binding for a layout whose root ConstraintLayout has no bound expressions. It registers no
 * fields and keeps only a dirty mask, so hasPendingBindings and the rebind cycle behave normally.
 * It accepts the variable with id 11.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;
import login.SplashViewModel;

public class ConstraintBindingImpl extends ViewBindingBase {

    /**
     * Begins as all ones; the constructor's invalidateAll replaces it with the single initial-pass
     * bit 2.
     */
    public long mDirtyFlags = -1L;

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the mask; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Claims id 11 and returns true; an object of another type throws ClassCastException on
        // the cast.
        if (11 == variableId) {
            // the layout does not use the view model; only its type is checked
            SplashViewModel viewModel = (SplashViewModel) variable;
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
}
