/*
 * Binding for a layout with one text view found by id; the view model can be set, but no view
 * reads from it. invalidateAll() sets the flag and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dailyhistory.DailyHistoryViewModel;
import io.pelveren.app.store.R;

/**
 * No bound expressions: the view model is stored but executeBindings() reads nothing from it, so the flags only
 * mark a pending pass.
 */
public class TextItemBinding2 extends SimpleTextBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The text view sits at slot 1; slot 0 is the root, found through its binding tag.
        VIEW_IDS.put(R.id.tvText, 1);
    }
    public long dirtyFlags = -1L;

    public TextItemBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private TextItemBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        if (11 == variable) {
            // Storing the view model neither sets a flag nor requests a rebind.
            this.viewModel = (DailyHistoryViewModel) value;
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since there are no views to
            // update.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag; hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags= 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
