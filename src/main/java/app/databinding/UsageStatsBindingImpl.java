/*
 * Binding for the usage statistics layout that pushes no data into its views. It maps the views
 * into slots and registers itself on the root. invalidateAll sets a pending bit that
 * executeBindings only clears, so hasPendingBindings reports true just between an invalidate and
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usage.UsageStatsViewModel;
import io.pelveren.app.store.R;

public class UsageStatsBindingImpl extends UsageStatsBinding {

    /**
     * All five views are id-only, in slots 1 to 5 with the root at slot 0, matching the 6 slots
     * requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.today_button, 1);
        sViewsWithIds.put(R.id.yesterday_button, 2);
        sViewsWithIds.put(R.id.last7days_button, 3);
        sViewsWithIds.put(R.id.usage_time, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    public long mDirtyFlags = -1L;

    public UsageStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UsageStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Returns true for id 11 so callers see the variable as accepted; any other id returns
        // false.
        if (11 == variableId) {
            // the view model is accepted but not bound to any view
            UsageStatsViewModel viewModel = (UsageStatsViewModel) variable;
            variableSet = true;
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
        // No view is updated; clearing the flags is the whole of a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
