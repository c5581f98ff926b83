/*
 * Binds a swipe-refresh layout that holds a banner pager, a title and an app list, with no
 * observable fields. Each binding pass only clears the dirty flags, so hasPendingBindings()
 * reports true from invalidateAll() until the next executeBindings(). The view model is kept in a
 * field but is not written to any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.store.ui.StoreViewModel2;
import io.pelveren.app.store.R;

public class BannerListBinding extends AbstractListBinding {

    /**
     * Slots 1 to 3 come from these ids. Slot 0, the swipe-refresh root, is not listed and is found
     * through its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_pager, 1);
        sViewsWithIds.put(io.pelveren.app.store.R.id.title, 2);
        sViewsWithIds.put(R.id.app_list, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BannerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BannerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange returns false for
        // every slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending, and 0x2 is the single bit used.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is stored but not marked dirty, since executeBindings() never reads the model.
        if (11 == variableId) {
            this.viewModel = (StoreViewModel2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
