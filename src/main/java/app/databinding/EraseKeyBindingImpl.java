/*
 * Shows a single string in a text view; the button, found by its id, is exposed but not bound. The
 * string is a plain variable rather than an observable, so it changes only through setVariable,
 * which marks bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

public class EraseKeyBindingImpl extends EraseKeyBindingBase {

    public long mDirtyFlags = -1L;
    /**
     * Views without a binding tag are found by id; the erase button goes to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.erase, 2);
    }

    public EraseKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, text view 1, erase button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EraseKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since a plain String cannot be observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
        this.textView.setTag(null);
        ConstraintLayout _oldbinding_1 = (ConstraintLayout) bindings[0];
        _oldbinding_1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.mText;

        // 0x3 is the text bit plus the initial-pass bit, so the text is applied on the first pass
        // even before any text has been assigned.
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the text variable. Storing it, setting 0x1 and notifying id 3 together make the
        // next pass apply it.
        if (3 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no registered observables to report changes.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
