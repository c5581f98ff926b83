/*
 * Connects a web page layout with a toolbar, a divider line and a web view, found by id at slots 1
 * to 3, with the root at slot 0 of the four-slot array from mapBindings(). The constructor tags
 * the root with this binding and calls invalidateAll(), which sets the lone flag and requests a
 * rebind. Because executeBindings() only resets the flag, the views stay as the layout defines
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;
import app.json.JsonMapper;

/**
 * No bound expressions: the view model is stored without marking anything dirty, and executeBindings() only
 * clears the flags.
 */
public class WebPageFragmentBinding extends WebPageBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.line, 2);
        VIEW_IDS.put(R.id.webView, 3);
    }
    public long dirtyFlags = -1L;

    public WebPageFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private WebPageFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The observed-field count is zero, and the line view is handed to the base constructor,
        // which does not keep it.
        super(component, root, 0, (View) bindings[2], (Toolbar) bindings[1], (WebView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        if (11 == variable) {
            // A value of any other type fails the cast with ClassCastException.
            this.viewModel = (JsonMapper) value;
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
            // True after construction or invalidateAll() until the next executeBindings().
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the only flag; hasPendingBindings() stays true until executeBindings() runs.
            this.dirtyFlags= 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
