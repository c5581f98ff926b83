/*
 * Holds the check box and label of an agreement row together with the AgreementObservable they
 * display. The actual view updates and setObservable are left to a subclass, which
 * AgreementBindingImpl provides.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.agreements.AgreementObservable;

public abstract class AgreementBindingBase extends ViewDataBinding {
    public static final int emptyId = 0;

    public AgreementBindingBase(Object bindingComponent, View root, int localFieldCount, final CheckBox checkBox, final AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }
    public final CheckBox checkBox;
    public final AppCompatTextView label;

    /**
     * The subclass reads this on each pass; setObservable must be used so that the dirty bit and
     * the rebind request follow the assignment.
     */
    @Bindable
    public AgreementObservable mObservable;

    public abstract void setObservable(AgreementObservable observable);

    /**
     * Inflates item_agreement and returns the binding that DataBindingUtil builds for it.
     */
    public static AgreementBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_agreement, root, attachToRoot);
    }
}
