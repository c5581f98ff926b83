/*
 * Base binding that exposes one image view from a banner layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {
    public static final int emptyId = 0;
    public IconBindingBase(Object bindingComponent, View root, int localFieldCount, final AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
    public final AppCompatImageView icon;

    /**
     * Inflates item_app_detail_banner and returns the binding that DataBindingUtil builds for it;
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static IconBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_app_detail_banner, root, attachToRoot);
    }
}
