/*
 * Binds a SettingMenu to a menu row. setMenu stores the menu and sets bit 0, and invalidateAll
 * sets bit 1. Whenever either bit is set, executeBindings sets the title from the first resource
 * id in the menu's info. Nothing is observed, so later changes inside the menu only show after
 * another setMenu or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.setting.SettingMenu;
import io.pelveren.app.store.R;

public class SettingMenuBindingImpl extends SettingMenuBinding {

    /**
     * The detail and line views go to slots 2 and 3; the title at slot 1 comes from its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // bit 0: menu, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public SettingMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SettingMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Variable id 10 is the menu; any other id returns false.
        if (10 == variableId) {
            setMenu((SettingMenu) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 and notifies id 10, the same id that setVariable accepts.
     */
    @Override
    public void setMenu(SettingMenu Menu) {
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingMenu menu = this.menu;
        long menuFlags = dirtyFlags & 0x3L;
        // title text resource: the first entry of menu.info.resourceIds
        int menuInfoResourceIds0 = 0;

        // Each step of menu, info and resourceIds may be null; any null leaves the id at 0.
        if (menuFlags != 0) {
                int[] menuInfoResourceIds = null;
                SettingMenu.MenuInfo menuInfo;
                if (menu != null) {
                    menuInfo = menu.getInfo();
                }
                else {
                    menuInfo = null;
                }
                if (menuInfo != null) {
                    menuInfoResourceIds = menuInfo.getResourceIds();
                }
                if (menuInfoResourceIds != null) {
                    // getFromArray returns 0 for an index outside the array, so an empty array
                    // also yields 0; for {a, b} it yields a.
                    menuInfoResourceIds0 = ViewDataBinding.getFromArray(menuInfoResourceIds, 0);
                }
        }
        if (menuFlags != 0) {
                // The int is taken as a string resource id by setText(int).
                this.titleText.setText(menuInfoResourceIds0);
        }
    }
}
