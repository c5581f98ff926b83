/*
 * Binds the notification screen's back button: executeBindings() hands the button, the view
 * model's ThrottledClickHandler and its reloadAction to ClickBindings.bindImageButtonClick().
 * Setting the view model sets a dirty bit and requests a rebind. No field is observed, so
 * onFieldChange() never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.click.ThrottledClickHandler;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.notification.NotificationFragment;
import app.ui.notification.NotificationViewModel;
import app.util.ClickBindings;

/**
 * Dirty bits: 0x1 when the view model is set, 0x4 for a full rebind from invalidateAll(). Either one selects
 * the back-button click binding (mask 0x5).
 */
public class NotificationFragmentBinding extends NotificationBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 2 to 4 come from these ids; slot 0 (root) and slot 1 (back button) come from
        // binding tags.
        VIEW_IDS.put(R.id.clLayout, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
    }
    public long dirtyFlags = -1L;

    public NotificationFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private NotificationFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The observed-field count is zero because this binding never calls updateRegistration().
        super(component, root, 0, (ImageButton) bindings[1], (ConstraintLayout) bindings[2], (TabLayout) bindings[4], (TextView) bindings[3]);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean handled = false;
        // Variable id 11 stores the view model and schedules a pass; id 6 is accepted without
        // marking anything dirty; any other id returns false.
        if (11 == variable) {
            this.viewModel = (NotificationViewModel) value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            handled = true;
        } else
        if (6 == variable) {
            NotificationFragment fragment = (NotificationFragment) value;
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelReloadAction = null;
        NotificationViewModel viewModel = this.viewModel;
        ThrottledClickHandler viewModelCache = null;

        // Both reads need a view model. Without one, a null cache and action are still passed on,
        // so the button gets nulls after the view model is set to null.
        if (((dirtyFlags & 0x5) != 0) && (viewModel != null)) {
            // read viewModel.reloadAction
            viewModelReloadAction = viewModel.reloadAction;
            // read viewModel.getCache()
            viewModelCache = viewModel.getCache();
        }
        if ((dirtyFlags & 0x5) != 0) {
            ClickBindings.bindImageButtonClick(this.backButton, viewModelCache, viewModelReloadAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L selects the back-button binding on the first pass, even before a view model is
            // set.
            this.dirtyFlags= 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so any field change is ignored.
        return false;
    }

    @Override
    public void setFragment(NotificationFragment fragment) {
    }

}
