/*
 * Binds a list row's label text to the nameField of a PhoneBookAdapter.PhoneBookViewHolder item
 * handler and keeps it current as that ObservableField changes. setItemHandler and the field's
 * change callback each OR a bit into mDirtyFlags and lead to a rebind. executeBindings takes the
 * bits, re-registers the listener on the current holder's field and writes the field's value to
 * labelText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import kakao.PhoneBookAdapter;
import io.pelveren.app.store.R;

public class ProfileBinding3 extends DetailItemBinding {

    /**
     * Slots 2 and 3 come from these ids; slot 1 holds labelText and slot 0 the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    /**
     * 0x1 means nameField changed, 0x2 that the item handler was replaced and 0x4 a full rebind.
     * The value is -1 until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: id 0, the holder's nameField.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is handled. Its value must be a PhoneBookViewHolder or null,
        // otherwise the cast throws.
        if (17 == variableId) {
            setItemHandler((PhoneBookAdapter.PhoneBookViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemHandler(@Nullable PhoneBookAdapter.PhoneBookViewHolder Profile) {
        this.mItemHandler = Profile;
        synchronized(this) {
            // Replacing the holder sets 0x2 so the next pass moves the listener to the new
            // holder's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileNameField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileNameField(ObservableField<java.lang.String> ProfileNameField, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, sets bit 0x1. The
        // true return makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneBookAdapter.PhoneBookViewHolder profile = mItemHandler;
        ObservableField<java.lang.String> profileNameField = null;
        java.lang.String profileNameFieldGet = null;

        // Every defined bit lies in 0x7, so any pending change rereads the field; with a single
        // source there is nothing to skip.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no holder the field stays null, and updateRegistration(0, null) removes the
                // listener from the previous holder's field, so the row stops reacting to it.
                if (profile != null) {
                    // read profile.nameField
                    profileNameField = profile.nameField;
                }
                updateRegistration(0, profileNameField);


                if (profileNameField != null) {
                    // read profile.nameField.get()
                    profileNameFieldGet = profileNameField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null holder, field or value writes null, clearing the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, profileNameFieldGet);
        }
    }
}
