/*
 * Base binding for a layout with a check box and a title text view, holding those two views and
 * the AgreementObservable they display; subclasses supply setObservable. NONE is fixed at 0 in the
 * static initializer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.agreements.AgreementObservable;

public abstract class AgreementBaseBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Written by AgreementBinding.setObservable, which also flags the change and requests a
     * rebind.
     */
    @Bindable
    public AgreementObservable mObservable;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    public AgreementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
    }
    public abstract void setObservable(@Nullable AgreementObservable observable);
}
