/*
 * Binds a drawer layout whose navigation view includes a nav_footer_home header, and passes the
 * MainViewModel into that header binding as its profile. The header is a child binding:
 * invalidation, pending-state checks, the lifecycle owner and execution all reach it through this
 * class. Each executeBindings pass hands over the view model only when it or a full invalidation
 * is flagged, then always runs the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import app.ui.actions.MainViewModel;
import io.pelveren.app.store.R;

public class DrawerMainBinding extends DrawerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include inside slot 1, the navigation view, is nav_footer_home, and its
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"nav_footer_home"}
            , new int[] {3}
            , new int[] {R.layout.nav_footer_home});
        sViewsWithIds = new SparseIntArray();
        // The app bar include is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.inc_app_bar, 2);
    }

    public DrawerMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (AbstractProfileBinding) bindings[3]
            , (NavigationView) bindings[1]
            );
        this.drawer.setTag(null);
        // Registers the header as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.header);
        this.navigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header too makes both bindings redo every view on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since this class executes it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 11: viewModel
            if (11 == variableId) {
                this.viewModel = (MainViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(11);
                super.requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((AbstractProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(AbstractProfileBinding HeaderProfile, int fieldId) {

        // Field id 0 marks the header as changed with bit 0x1; that bit alone does not redo
        // setProfile, but executeBindingsOn still runs the header.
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
        MainViewModel viewModel = this.viewModel;
        // 0x6 is a new viewModel (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setProfile(viewModel);
        }
        // Runs after setProfile so the header binds with the view model it was just given.
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
