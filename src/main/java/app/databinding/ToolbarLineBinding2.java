/*
 * Binding for a layout holding a toolbar and a divider line, found by id at slots 1 and 2 with the
 * root at slot 0; both views go to the ToolbarBinding6 constructor. Storing the view model sets no
 * flag and schedules nothing. invalidateAll(), called from the constructor, sets the single flag
 * and requests a rebind; executeBindings() clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;
import login.EmptyViewModel;

/**
 * Binding with no bound expressions: the view model is stored but executeBindings() never reads it, so
 * dirtyFlags only records that a pass is still pending.
 */
public class ToolbarLineBinding2 extends ToolbarBinding6  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.line, 2);
    }
    public long dirtyFlags = -1L;

    public ToolbarLineBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private ToolbarLineBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The observed-field count is zero, so nothing is registered and onFieldChange() has
        // nothing to react to.
        super(component, root, 0, (View) bindings[2], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        if (11 == variable) {
            // Accepts only id 11; a value that is not an EmptyViewModel fails the cast with
            // ClassCastException.
            this.viewModel = (EmptyViewModel) value;
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() call, and again after each
            // invalidateAll().
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag used; hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags= 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
