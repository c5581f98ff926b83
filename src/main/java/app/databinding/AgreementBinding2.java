/*
 * Binds one agreement model to a checkbox, a title label and a web view layout. The model's name
 * and check flag are ObservableFields. executeBindings() registers a listener on each under local
 * slots 0 and 1, so a change reaches onFieldChange, which sets a dirty bit and asks for a rebind.
 * setAgreement and invalidateAll() set their own bits. executeBindings() takes and clears all bits
 * under the object's lock before it reads the model, so each pass writes only the views whose
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.HtmlUtils;
import io.pelveren.android.core.model.agreements.AgreementObservable;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.legal.NetedWebView;

public class AgreementBinding2 extends AbstractLegalBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are not listed, so
     * mapBindings fills them from the views' tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.check_area, 5);
    }

    public AgreementBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5: the three tagged views and the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AgreementBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields. It matches slots 0 and 1, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (NetedWebView) bindings[3]
            );
        // Clears the tags that located these views now that they are held in fields.
        this.agreeCheckBox.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializers, so it replaces the all-ones start value with 0x8
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flag bits: 0x1 means the name changed, 0x2 the check changed, 0x4 a new agreement was
        // set, and 0x8 invalidateAll() ran.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgreementObservable agreement = this.agreement;
        boolean agreeCheckBoxChecked = false;
        Boolean agreementCheckValue = null;
        String agreementNameValue = null;

        // 0xf is the union of all four bits. With none set, nothing in this block runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together, so the name is read again when it changed, when a
            // new agreement arrives, or on a full bind. Example: if only 0x2 is set, 0x2 & 0xd is
            // 0 and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField agreementName;
                if (agreement != null) {
                    // read agreement.name
                    agreementName = agreement.getName();
                } else {
                    agreementName = null;
                }
                // Moves listener slot 0 onto the current name field, or clears it when there is
                // none, so changes to a replaced agreement's name stop arriving.
                updateRegistration(0, agreementName);
                if (agreementName != null) {
                    // read agreement.name.value
                    agreementNameValue = (String) agreementName.get();
                } else {
                    agreementNameValue = null;
                }
            } else {
                agreementNameValue = null;
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the check-side counterpart of the 0xd mask.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField agreementCheck;
                if (agreement != null) {
                    // read agreement.check
                    agreementCheck = agreement.getCheck();
                } else {
                    agreementCheck = null;
                }
                updateRegistration(1, agreementCheck);
                // agreementCheckValue stays null, so a missing check field, or a field that holds
                // null, unboxes to false and leaves the box unchecked.
                agreeCheckBoxChecked = ViewDataBinding.safeUnbox(agreementCheck != null ? (Boolean) agreementCheck.get() : agreementCheckValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreeCheckBoxChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The agreement name becomes the checkbox's own label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreeCheckBox, agreementNameValue);
        }
        // 0x8 is set only by invalidateAll(), so the title label is written on a full bind and not when the
        // agreement changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView view = this.titleView;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, HtmlUtils.fromHtmlCompat(view.getResources().getString(R.string.label_show)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit is enough, because 0x8 falls inside both 0xd and 0xe, so a
                // full bind refreshes the name, the check and the title.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot: 0 is the name field and 1 is the check field. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementName((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeAgreementCheck((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreementName(androidx.databinding.ObservableField AgreementName, int fieldId) {
        // Only field id 0, a change of the whole value, is treated as a change. Other ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementCheck(androidx.databinding.ObservableField AgreementCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. A non-null value of another type makes the cast throw.
        if (4 == variableId) {
            setAgreement((AgreementObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreement(AgreementObservable Agreement) {
        // Sets 0x4, which falls in both 0xd and 0xe but not in the 0x8 title check. So a new
        // agreement rereads the name and the check without rewriting the title.
        this.agreement = Agreement;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
        super.requestRebind();
    }
}
