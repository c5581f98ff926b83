/*
 * Binds a layout made of a toolbar and a divider line with no bound expressions. Both views are
 * found by id, and each bind pass just clears the dirty flags. setVariable only type-checks id 11
 * as SettingsDefaults, so nothing it receives reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.settings.SettingsDefaults;
import io.pelveren.app.store.R;

public class ToolbarLineBindingImpl extends DividerToolbarBinding {

    /**
     * Slot 1 holds the toolbar and slot 2 the line. The super call takes them in reverse order,
     * line first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line, 2);
    }

    public ToolbarLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (Toolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the sole flag bit. It is cleared by the first executeBindings and set
                // again only when invalidateAll runs.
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
        // A value of another type throws ClassCastException here. Any value of the right type,
        // including null, returns true.
        if (11 == variableId) {
            // only type-checked, not kept
            SettingsDefaults fragment = (SettingsDefaults) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
