/*
 * Binds an update-details screen to an OrderDetailViewModel. Five observable fields drive a
 * subtitle, a detail text, the action button's label and enabled state, and a progress bar. The
 * model's throttle handler and onAction callback become the button's click. Observables occupy
 * registration slots 0–4, and a change in one sets bit 0x1–0x10 in the same order. Replacing the
 * model sets 0x20, and invalidateAll sets 0x40. executeBindings snapshots and clears the flags
 * under lock, re-reads only the fields whose masks are hit, then applies view updates under the
 * same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ThrottledClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.viewmodel.OrderDetailViewModel;
import app.util.ClickBindings;
import io.pelveren.app.store.R;

public class UpdateBindingImpl extends OrderDetailBinding {

    /**
     * The logo, the three lines and the two titles are id-mapped into slots 5–10. Slots 1–4 are
     * the action button, two texts and the progress bar, which receive bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.topLine, 6);
        sViewsWithIds.put(R.id.centerLine, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
        sViewsWithIds.put(R.id.currentTitle, 9);
        sViewsWithIds.put(R.id.latestTitle, 10);
    }

    public UpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, four bound views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private UpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 equals the number of observable slots used with
        // updateRegistration.
        super(bindingComponent, root, 5
            , (View) bindings[8]
            , (AppCompatButton) bindings[1]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ProgressBar) bindings[4]
            , (View) bindings[6]
            );
        // Clears the tags of the bound views and the root after mapping, before the binding is
        // attached to the root.
        this.action.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask below, so the first pass reads all fields and sets
                // every view.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (11 == variableId) {
            this.viewModel = (OrderDetailViewModel) variable;
            synchronized(this) {
                // 0x20 also appears in every mask, so a new model re-registers all five
                // observables and rebinds every view, including the click handler.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The slot order (subtitle, actionEnabled, loading, detail, actionLabel) must match the
        // updateRegistration indices and the bit each handler sets.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSubtitle((ObservableField) observable, fieldId);
        case 1 :
            return onChangeViewModelActionEnabled((ObservableField) observable, fieldId);
        case 2 :
            return onChangeViewModelLoading((ObservableField) observable, fieldId);
        case 3 :
            return onChangeViewModelDetail((ObservableField) observable, fieldId);
        case 4 :
            return onChangeViewModelActionLabel((ObservableField) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the field dirty. Other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(ObservableField ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableField ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionLabel(ObservableField ViewModelActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        ObservableField viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelActionLabelGet = null;
        Function0<Unit> androidViewModelOnAction = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewViewGONE = 0;
        ThrottledClickHandler androidViewModelCache2 = null;
        ObservableField viewModelActionEnabled = null;
        ObservableField viewModelLoading = null;
        boolean viewModelActionEnabledGet = false;
        ObservableField viewModelDetail = null;
        java.lang.String viewModelDetailGet = null;
        OrderDetailViewModel viewModel = this.viewModel;
        ObservableField viewModelActionLabel = null;

        // 0x7f covers all seven bits. If none is set, every read is skipped and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // cache and onAction are plain members, not observables. They are re-read only when
            // the model is replaced or everything is invalidated (0x20 | 0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        androidViewModelCache2 = viewModel.getCache();
                        androidViewModelOnAction = viewModel.onAction;
                    }
            }
            // Each field block uses its own bit plus 0x60. Example: a subtitle change sets 0x1;
            // 0x1 & 0x61 is nonzero, but 0x1 & 0x62, 0x64, 0x68 and 0x70 are all 0, so only the
            // subtitle text is reset.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.subtitle;
                        }
                        // With a null model this registers null in slot 0, so the previous
                        // subtitle observable no longer marks this binding dirty.
                        updateRegistration(0, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGet = (String) viewModelSubtitle.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            viewModelActionEnabled = viewModel.actionEnabled;
                        }
                        updateRegistration(1, viewModelActionEnabled);


                        // A missing field or a null value unboxes to false, which leaves the
                        // action button disabled.
                        viewModelActionEnabledGet = safeUnbox(viewModelActionEnabled != null ? (Boolean) viewModelActionEnabled.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            viewModelLoading = viewModel.loading;
                        }
                        updateRegistration(2, viewModelLoading);


                        // The same null-to-false rule applies, so without a loading value the
                        // progress bar is GONE.
                        viewModelLoadingGet = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewModelLoadingGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        viewModelLoadingViewVISIBLEViewViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelDetail = viewModel.detail;
                        }
                        updateRegistration(3, viewModelDetail);


                        if (viewModelDetail != null) {
                            viewModelDetailGet = (String) viewModelDetail.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            viewModelActionLabel = viewModel.actionLabel;
                        }
                        updateRegistration(4, viewModelActionLabel);


                        if (viewModelActionLabel != null) {
                            viewModelActionLabelGet = (String) viewModelActionLabel.get();
                        }
            }
        }
        // View updates follow all reads. A view is touched only when its mask matched, so
        // unrelated views keep their current state.
        if ((dirtyFlags & 0x62L) != 0) {
            this.action.setEnabled(viewModelActionEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.action, viewModelActionLabelGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Rebinds the click with the throttle handler and callback. Both are null when the
            // model is null.
            ClickBindings.bindClick(this.action, androidViewModelCache2, androidViewModelOnAction);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.detail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewViewGONE);
        }
    }
    // bits 0-4: observed fields of viewModel, bit 5: viewModel, bit 6: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
