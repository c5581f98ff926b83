/*
 * Binds an AgreementObservable to a check box and a title. The check box's checked state follows
 * observable.check, its text follows observable.name, and the title shows a resource string passed
 * through HtmlUtils.fromHtmlCompat. Setters and field listeners OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, then
 * re-reads and pushes only the parts whose bits are set. The constructor ends with invalidateAll
 * so the first pass covers every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.pelveren.android.core.model.agreements.AgreementObservable;
import io.pelveren.app.store.R;
import app.util.HtmlUtils;

public class AgreementBinding extends AgreementBaseBinding  {

    public AgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, 1 the check
        // box and 2 the title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local id 0 is observable.name and 1 is
        // observable.check.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x8; every mask in executeBindings
                // includes it, so the next pass redoes all three views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 4: observable
            if (4 == variableId) {
                // Only id 4 is recognised; any other id returns false and changes nothing. A value
                // that is not an AgreementObservable fails the cast.
                setObservable((AgreementObservable) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable AgreementObservable observable) {
        this.mObservable = observable;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new observable refreshes the name and the
            // check, but not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObservableCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableName(androidx.databinding.ObservableField<java.lang.String> ObservableName, int fieldId) {

        // ObservableField reports a set() with field id 0; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableCheck(androidx.databinding.ObservableField<java.lang.Boolean> ObservableCheck, int fieldId) {

        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock means a change arriving during
            // this pass sets fresh bits for its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean observableCheckGetSafeUnboxObservableCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> observableCheck = null;
        java.lang.Boolean observableCheckGet = null;
        AgreementObservable observable = mObservable;
        androidx.databinding.ObservableField<java.lang.String> observableName = null;
        java.lang.String observableNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (observable != null) {
                        // read observable.name
                        observableName = observable.getName();
                    }
                    // Re-registering each pass moves the listener to the current name field;
                    // passing null, as when observable is null, drops the old one.
                    updateRegistration(0, observableName);


                    if (observableName != null) {
                        // read observable.name.get()
                        observableNameGet = observableName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (observable != null) {
                        // read observable.check
                        observableCheck = observable.getCheck();
                    }
                    updateRegistration(1, observableCheck);


                    if (observableCheck != null) {
                        // read observable.check.get()
                        observableCheckGet = observableCheck.get();
                    }
                    // read observable.check.get().booleanValue()
                    observableCheckGetSafeUnboxObservableCheckGet = observableCheckGet == null ? false : observableCheckGet;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null observable or null check value unboxes to false, leaving the box unchecked.
            // Example: only check changed gives flags 0x2; 0x2 & 0xe is non-zero and 0x2 & 0xd is
            // 0, so only setChecked runs.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, observableCheckGetSafeUnboxObservableCheckGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The name becomes the check box's own label, not the title's.
            TextViewBindingAdapter.setText(this.checkBox, observableNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation (0x8) sets this text, since no field drives it.
            TextViewBindingAdapter.setText(this.titleView, HtmlUtils.fromHtmlCompat(titleView.getResources().getString(R.string.label_show)));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable.name
        flag 1 (0x2L): observable.check
        flag 2 (0x4L): observable
        flag 3 (0x8L): null
    flag mapping end*/
}
