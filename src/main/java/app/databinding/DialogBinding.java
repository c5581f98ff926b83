/*
 * Binds a dialog layout with a linear root, a text view and an OK button, with no observable
 * fields. executeBindings() only clears the dirty flags, so no view is written from the model
 * during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;
import app.dialog.DialogModel;

public class DialogBinding extends AbstractSimpleBinding {

    /**
     * Slots 1 and 2 come from these ids. Slot 0, the linear root, is found through its tag, and
     * mapBindings sizes the array at 3 for slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(io.pelveren.app.store.R.id.ok, 2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets it be looked up from that view later.
        root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 and schedules a pass, which clears the bit
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is reported as set, and other ids return false. A non-null value that is not a
        // DialogModel makes the cast throw.
        if (11 == variableId) {
            DialogModel viewModel = (DialogModel) variable;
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
