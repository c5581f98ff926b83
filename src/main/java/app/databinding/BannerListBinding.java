package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.store.ui.StoreViewModel2;
import io.pelveren.app.store.R;

public class BannerListBinding extends AbstractListBinding {

    /**
     * Each id maps to the index the constructor casts: 1 is the ViewPager2, 2 the TextView and 3
     * the RecyclerView. The title id is taken from the stetho R class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_pager, 1);
        sViewsWithIds.put(io.pelveren.app.store.R.id.title, 2);
        sViewsWithIds.put(R.id.app_list, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BannerListBinding(androidx.databinding.g_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BannerListBinding(androidx.databinding.g_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Index 0, cast to SwipeRefreshLayout,
        // has no id entry.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public void i() {
        // No bound expressions exist, so a pass only clears the flags.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        E();
    }

    @Override
    public boolean H(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is stored but not marked dirty, since i() never reads the model.
        if (11 == variableId) {
            this.mViewModel = (StoreViewModel2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
