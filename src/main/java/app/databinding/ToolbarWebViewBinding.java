/*
 * Binds a layout of a toolbar, a divider line and a web view, with no observable fields.
 * setVariable stores the web view model but nothing reads it during binding. executeBindings()
 * only clears the dirty flags, so no view is written during a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WebViewModel;
import io.pelveren.app.store.R;

public class ToolbarWebViewBinding extends AbstractWebBinding {

    /**
     * Slots 1 to 3 come from these ids. Slot 0, the root ConstraintLayout, is found through its
     * tag, and that tag is cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which matches onFieldChange returning false for
        // every slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view here. Clearing the flags is all that is needed for hasPendingBindings() to
        // report clean afterwards.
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
                // The single bit 0x2 makes hasPendingBindings() report true until the next
                // executeBindings() clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. It is stored without setting a dirty bit, since executeBindings()
        // never reads it.
        if (11 == variableId) {
            this.viewModel = (WebViewModel) variable;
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
