/*
 * Binds a main view model to a settings card with a header area and a body area. Setting the model
 * or calling invalidateAll() marks the binding dirty. executeBindings() then reads the model's
 * shared click handler and its header and body actions, and hands each pair to
 * ClickBindings.bindClick for the matching layout. No observable fields are registered, so later
 * changes inside the model are not picked up on their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.click.ThrottledClickHandler;
import app.ui.actions.MainViewModel;
import app.util.ClickBindings;
import io.pelveren.app.store.R;

public class SettingsItemBinding extends AbstractProfileBinding  {

    /**
     * Slots 3 to 7 come from these ids. Slots 0 to 2 are found through their tags, which is why
     * the constructor clears the tags on the root, headerLayout and bodyLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_app_setting, 3);
        sViewsWithIds.put(R.id.tv_app_setting, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.icon_cs, 6);
        sViewsWithIds.put(R.id.tv_cs, 7);
    }

    public SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializers, so it replaces the all-ones start value with 0x2
        // and the first pass binds both clicks.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel profile = this.profile;
        // 0x3 covers 0x1 (setProfile) and 0x2 (invalidateAll()). No other bits exist in this binding.
        long profileDirty = dirtyFlags & 0x3L;
        ThrottledClickHandler profileGetClickHandler = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> profileBodyAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> profileHeaderAction;

        // All three values are read only when a bit is set and a model is present.
        if (profileDirty != 0 && profile != null) {
            // read profile.headerAction
            profileHeaderAction = profile.headerAction;
            // read profile.getClickHandler()
            profileGetClickHandler = profile.getClickHandler();
            // read profile.bodyAction
            profileBodyAction = profile.bodyAction;
        } else {
            profileHeaderAction = null;
            profileBodyAction = null;
        }
        // When the model is null but a bit is set, both layouts are passed a null handler and a
        // null action.
        if (profileDirty != 0) {
            // Both layouts share one click handler and differ only in the action they run.
            ClickBindings.bindClick(this.headerLayout, profileGetClickHandler, profileHeaderAction);
            ClickBindings.bindClick(this.bodyLayout, profileGetClickHandler, profileBodyAction);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so a full invalidation rebinds both clicks.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed. A later change to headerAction or bodyAction reaches the views only
        // after setProfile or invalidateAll() runs again.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id returns false without touching the flags.
        if (11 == variableId) {
            setProfile((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(MainViewModel Profile) {
        // Sets 0x1, which falls inside the 0x3 mask in executeBindings().
        this.profile = Profile;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
        super.requestRebind();
    }
}
