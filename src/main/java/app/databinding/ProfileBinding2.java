/*
 * Binds a location view model to a profile screen: a title text and one button wired to the
 * model's logout(). The title comes from an ObservableField inside the model's state holder.
 * executeBindings() registers a listener on that field as slot 0, so a value change sets 0x1
 * through onFieldChange and triggers a rebind. Setting the model (0x2) or calling invalidateAll()
 * (0x4) also rebinds the button's click, which goes through the model's click handler and a reused
 * ActionCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.click.ThrottledClickHandler;
import app.location.LocationViewModel;
import observable.ObservableRef;
import app.util.ClickBindings;
import io.pelveren.app.store.R;

public class ProfileBinding2 extends AbstractButtonsBinding  {

    /**
     * Slots 3 to 11 come from these ids. Slots 0 to 2 are found through their tags, which is why
     * the constructor clears the tags on the root, secondButton and titleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile, 3);
        sViewsWithIds.put(R.id.battery, 4);
        sViewsWithIds.put(R.id.call, 5);
        sViewsWithIds.put(R.id.talk, 6);
        sViewsWithIds.put(R.id.updateTime, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.path, 9);
        sViewsWithIds.put(R.id.weather, 10);
        sViewsWithIds.put(R.id.currentLocation, 11);
    }
    /**
     * Created once, on the first bind with a non-null model, then reused. executeBindings() reassigns its
     * viewModel on every pass that rebinds clicks.
     */
    public ActionCallback mViewModelLogout;

    public ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field. It must agree with the updateRegistration(0, ...) call in executeBindings() and with case 0
        // in B.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializers, so the all-ones start value becomes 0x4 and the
        // first pass binds both the title and the click.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewModel viewModel = this.viewModel;
        // 0x7 covers 0x1 (state holder changed), 0x2 (view model set) and 0x4 (invalidateAll()). Any one of
        // them forces the state holder to be read again.
        long viewModelDirty = dirtyFlags & 0x7L;
        boolean stateValueMissing = false;
        String titleText = null;
        ThrottledClickHandler viewModelGetClickHandler;
        ActionCallback actionCallback;
        String stateHolderStateValue;

        if (viewModelDirty != 0L) {
            // Click inputs are read only when the model was set or everything was invalidated
            // (0x6). A state-holder change alone (0x1) leaves them null, and the bindClick call
            // below is skipped under the same 0x6 mask, so bindClick is not called with those
            // nulls.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                // read viewModel.getClickHandler()
                viewModelGetClickHandler = viewModel.getClickHandler();
                // Reusing one callback keeps the same listener object across passes, and only its
                // target model is swapped.
                actionCallback = mViewModelLogout;
                if (actionCallback == null) {
                    actionCallback = new ActionCallback();
                    mViewModelLogout = actionCallback;
                }
                actionCallback.viewModel = viewModel;
            } else {
                viewModelGetClickHandler = null;
                actionCallback = null;
            }
            ObservableRef stateHolder;
            if (viewModel != null) {
                // read viewModel.stateHolder
                stateHolder = viewModel.stateHolder;
            } else {
                stateHolder = null;
            }
            androidx.databinding.ObservableField stateHolderValue;
            if (stateHolder != null) {
                stateHolderValue = (androidx.databinding.ObservableField) stateHolder.observable;
            } else {
                stateHolderValue = null;
            }
            // Moves listener slot 0 onto the current state field, or clears it when the model or
            // holder is null, so changes in a replaced holder no longer mark this binding dirty.
            updateRegistration(0, stateHolderValue);
            if (stateHolderValue != null) {
                stateHolderStateValue = (String) stateHolderValue.get();
            } else {
                stateHolderStateValue = null;
            }
            // A null model, a null holder, a null field and a null value all end here as missing.
            if (stateHolderStateValue == null) {
                stateValueMissing = true;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= stateValueMissing ? 0x10L : 0x8L;
            }
        } else {
            stateHolderStateValue = null;
            viewModelGetClickHandler = null;
            actionCallback = null;
        }
        // Example: setVariable sets 0x2. Then 0x2 & 0x7 is nonzero, so the title is rewritten, and
        // 0x2 & 0x6 is nonzero, so the click is rebound too. A state change alone gives 0x1, which
        // rewrites only the title.
        long titleDirty = 0x7L & dirtyFlags;
        if (titleDirty != 0L) {
            // without a known location the title falls back to the menu label
            titleText = stateValueMissing ? titleView.getResources().getString(R.string.menu_location) : stateHolderStateValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, both the handler and the callback passed here are null whenever
            // 0x6 is set.
            ClickBindings.bindClick(this.secondButton, viewModelGetClickHandler, actionCallback);
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // Listener Stub Implementations
    public static class ActionCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This field holds whichever model executeBindings() assigned last, so invoke() always targets the
         * current view model.
         */
        public LocationViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            // The callback reaches bindClick only in a pass where its viewModel was just assigned
            // a non-null model.
            this.viewModel.logout();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, which replaces any pending bits. It is enough on its own,
                // since both masks in executeBindings(), 0x7 and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateHolder((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateHolder(androidx.databinding.ObservableField ViewModelStateHolder, int fieldId) {
        // Only field id 0, a change of the whole value, marks the title dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            this.viewModel = (LocationViewModel) variable;
            // Sets 0x2 before asking for the rebind, so the next pass sees the new model and
            // rereads both the click inputs and the state field.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            // Any other id returns false and leaves the flags as they were.
            variableSet = false;
        }
            return variableSet;
    }
}
