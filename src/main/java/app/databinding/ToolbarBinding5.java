/*
 * Holds the toolbar inside a ConstraintLayout for the base ToolbarBinding4 and stores a
 * ToolbarState passed under variable id 11. Setting that variable or invalidating marks the
 * binding dirty. Each executeBindings pass that finds either bit resets the toolbar title to null;
 * the ToolbarState's content is not read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.location.ToolbarState;
import io.pelveren.app.store.R;

public class ToolbarBinding5 extends ToolbarBinding4 {

    /**
     * 0x1 means the ToolbarState was replaced and 0x2 a full rebind; the value is -1 until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is used: both slots come from the layout, 0 being the root ConstraintLayout
        // and 1 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ToolbarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // null is accepted and stored; any other non-ToolbarState value throws
            // ClassCastException at the cast.
            this.viewModel = (ToolbarState) variable;
            synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarState viewModel = this.viewModel;

        // Both defined bits fall inside 0x3, so every pass that has pending work reaches this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {
            // the title is cleared on every rebind
            this.toolbar.setTitle(null);
        }
    }
}
