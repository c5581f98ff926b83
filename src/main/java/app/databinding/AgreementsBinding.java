/*
 * Binds an AgreementViewModel to an agreements layout. The check box, its layout and the button
 * follow the agreement controller's allChecked field; the progress bar follows the view model's
 * progress field; and the button's click goes through the view model's click handler to
 * retryAction. Observable changes and setVariable only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose inputs are marked. The constructor ends with invalidateAll so that the first pass
 * sets every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pelveren.app.store.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ThrottledClickHandler;
import app.ui.listeners.AgreementListViewModel;
import app.util.ClickBindings;
import app.util.HtmlUtils;
import login.AgreementViewModel;

public class AgreementsBinding extends RecyclerBindingBase {
    /**
     * Maps the agreements view id to slot 6 of the seven-slot array that mapBindings fills, where
     * the private constructor reads it as the RecyclerView.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // 0x1 allChecked, 0x2 loading, 0x4 viewModel, 0x8 full rebind
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.agreements, 6);
    }

    /**
     * Collects the layout's views into a seven-slot array, then hands off to the private
     * constructor, which casts each slot.
     */
    public AgreementsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private AgreementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 become the base class's views and slot 0 is the root ConstraintLayout. A
        // local field count of 2 reserves slot 0 for allChecked and slot 1 for loading.
        super(bindingComponent, root, 2, (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[1], (Button) bindings[4], (ProgressBar) bindings[5]);
        // The -1 marks everything dirty, but invalidateAll below replaces it with the full-rebind
        // bit alone.
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.layout.setTag(null);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its slot: 0 is allChecked and 1 is
        // loading. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeAllChecked((ObservableField) object, fieldId);
            case 1:
                return this.onChangeLoading((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAllChecked(ObservableField observable, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and counts as handled. Other field
        // ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoading(ObservableField observable, int fieldId) {
        // Same rule for the loading field, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object variable) {
        // Accepts only variable id 11 and casts it to AgreementViewModel, so a value of another
        // type throws ClassCastException. It marks 0x4, notifies listeners of property 11 and
        // requests a rebind; every other id returns false.
        if (11 == fieldId) {
            this.viewModel = (AgreementViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        boolean flag1;
        long dirtyFlags;
        int n;
        boolean flag0;
        ThrottledClickHandler o;
        AgreementViewModel viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> retryAction;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        if (((0xFL & dirtyFlags) != 0)) {
            // Mask 0xD covers allChecked, viewModel and full rebind. Each lookup tolerates a null
            // view model or controller, and safeUnbox turns a null value into false.
            if (((dirtyFlags & 0xDL) != 0)) {
                AgreementListViewModel agreementController;
                if (viewModel != null) {
                    agreementController = viewModel.agreementController;
                } else {
                    agreementController = null;
                }
                ObservableField allChecked;
                if (agreementController != null) {
                    allChecked = agreementController.allChecked;
                } else {
                    allChecked = null;
                }
                // Moves slot 0's registration onto the current allChecked field so its later
                // changes reach onChangeAllChecked. A null field drops the old registration.
                this.updateRegistration(0, allChecked);
                Boolean allCheckedVal;
                if (allChecked != null) {
                    allCheckedVal = (Boolean) allChecked.get();
                } else {
                    allCheckedVal = null;
                }
                flag0 = safeUnbox(allCheckedVal);
            } else {
                flag0 = false;
            }
            // The click handler and retryAction are read only when the view model itself changed
            // or on a full rebind (0xC), because they are not observed fields.
            if (((dirtyFlags & 0xCL) != 0) && viewModel != null) {
                o = viewModel.getClickHandler();
                retryAction = viewModel.retryAction;
            } else {
                o = null;
                retryAction = null;
            }
            // Mask 0xE covers loading, viewModel and full rebind, and a null view model or field
            // reads as false.
            if (((dirtyFlags & 0xEL) != 0)) {
                ObservableField loading;
                if (viewModel != null) {
                    loading = viewModel.getProgress();
                } else {
                    loading = null;
                }
                this.updateRegistration(1, loading);
                Boolean loadingVal;
                if (loading != null) {
                    loadingVal = (Boolean) loading.get();
                } else {
                    loadingVal = null;
                }
                flag1 = safeUnbox(loadingVal);
                if ((dirtyFlags & 0xEL) != 0) {
                    dirtyFlags |= flag1 ? 0x20L : 0x10L;
                }
                // Example: progress true gives visibility 0 (View.VISIBLE); false or a null field
                // gives 8 (View.GONE).
                if (flag1) {
                    n = 0;
                } else {
                    n = 8;
                }
            } else {
                // This default is never applied, because the visibility is only written under the
                // same 0xE mask.
                n = 0;
            }
        } else {
            n = 0;
            retryAction = null;
            flag0 = false;
            o = null;
        }
        // allChecked drives three views together: the box is checked, the layout is selected and
        // the button is enabled only while it is true.
        if ((dirtyFlags & 0xDL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, flag0);
            View layout = this.layout;
            // Throws if the layout view is null, before selection is applied to it.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "view");
            layout.setSelected(flag0);
            this.button.setEnabled(flag0);
        }
        // The headline text does not depend on any variable, so it is set only on a full rebind,
        // after being parsed from HTML by HtmlUtils.fromHtmlCompat.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView emptyText = this.emptyText;
            TextViewBindingAdapter.setText(emptyText, HtmlUtils.fromHtmlCompat(emptyText.getResources().getString(R.string.agreements_headline)));
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // Rebinds the button's click to the view model's handler and retry action; both are
            // null when the view model is null.
            ClickBindings.bindClick(this.button, o, retryAction);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            this.progressBar.setVisibility(n);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, which lasts from a change until the
        // next executeBindings clears it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the full-rebind bit alone. Every mask in executeBindings includes
        // that bit, so the next pass refreshes every view.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
}
