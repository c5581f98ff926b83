/*
 * Keeps an agreement row's check box and label in step with an AgreementObservable, using a bit
 * mask of dirty flags so that only parts whose inputs changed are redone. Setters and field-change
 * callbacks set bits under the object lock and ask for a rebind. executeBindings later takes and
 * clears the mask, re-reads the name and check fields, and moves its listeners onto them. It then
 * writes the check state and the name text into the check box. The label's text, built from a
 * string resource through HtmlUtils, is written only on a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import io.pelveren.android.core.model.agreements.AgreementObservable;
import io.pelveren.app.store.R;
import app.util.HtmlUtils;

public class AgreementBindingImpl extends AgreementBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * initial-pass bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public AgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into slots: root 0, check box 1, label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches observable.name and slot 1 watches observable.check.
        super(bindingComponent, root, 2, (CheckBox) bindings[1], (AppCompatTextView) bindings[2]);
        this.checkBox.setTag(null);
        ConstraintLayout _oldbinding_1 = (ConstraintLayout) bindings[0];
        _oldbinding_1.setTag(null);
        this.label.setTag(null);
        // Storing the binding in the root's tag lets it be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear the mask in one locked step, so a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean observableCheckGet = false;
        ObservableField<String> observableName = null;
        ObservableField<Boolean> observableCheck = null;
        AgreementObservable observable = this.mObservable;
        String observableNameGet = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is name (0x1), observable (0x4) and initial pass (0x8). For example, a name
            // change alone gives 0x1: it passes here but fails the 0xe test below, so only the
            // text is reapplied.
            if ((dirtyFlags & 0xdL) != 0L) {

                    if (observable != null) {
                        // read observable.name
                        observableName = observable.getName();
                    }
                    // Moves the slot-0 listener onto the current name field and drops the one on
                    // any earlier field; a null field leaves the slot empty.
                    updateRegistration(0, observableName);


                    if (observableName != null) {
                        // read observable.name.get()
                        observableNameGet = observableName.get();
                    }
            }
            // 0xe is check (0x2), observable (0x4) and initial pass (0x8).
            if ((dirtyFlags & 0xeL) != 0L) {

                    if (observable != null) {
                        // read observable.check
                        observableCheck = observable.getCheck();
                    }
                    // Does for the check field what slot 0 does for the name. A missing
                    // observable, a missing field or a null value unboxes to false, so the box
                    // shows unchecked.
                    updateRegistration(1, observableCheck);


                    // read observable.check.get()
                    observableCheckGet = safeUnbox(observableCheck != null ? observableCheck.get() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, observableCheckGet);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The name text goes on the check box itself, not on the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, observableNameGet);
        }
        // Only the initial-pass bit reaches here, so the label is set after construction or
        // invalidateAll and never on data changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextView label = this.label;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, HtmlUtils.fromHtmlCompat(label.getResources().getString(R.string.label_show)));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // 4 is the id of the observable variable; any other id returns false.
        if (4 == variableId) {
            setObservable((AgreementObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(AgreementObservable observable) {
        this.mObservable = observable;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new observable re-reads and re-registers both
            // fields but leaves the label alone.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own @Bindable properties that id 4 changed.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler treats fieldId 0, the
        // whole-field change that ObservableField.set reports, as dirty and returns true to ask
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeObservableCheck((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableName(ObservableField<String> ObservableName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeObservableCheck(ObservableField<Boolean> ObservableCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): observable.name
        flag 1 (0x2L): observable.check
        flag 2 (0x4L): observable
        flag 3 (0x8L): null
    flag mapping end*/
}
