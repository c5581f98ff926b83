/*
 * Keeps the app detail screen's views in step with three bound variables. A StoreViewModel
 * supplies observable fields for the name, rating, version, date, size and rating-count texts, and
 * a loading flag for button clickability. A DetailState supplies observable fields for the three
 * buttons' texts, enabled state and visibility. An AppDetailFragment supplies the click actions
 * and a ClickThrottle. Setters and field-change callbacks only OR a bit into the shared flags word
 * under the object's lock and ask for a rebind. executeBindings later takes and clears that word,
 * rereads only the sources whose bits are set, and writes the results to the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.click.ClickThrottle;
import app.store.ui.DetailState;
import app.store.ui.StoreViewModel;
import app.util.ClickBindings;
import io.pelveren.app.store.ui.home.store.AppDetailFragment;

/**
 * Concrete binding for the app detail layout; the base class AppDetailBinding holds the view
 * fields and the mListModel, mDetailFragment and mDetailState variables that this class fills and
 * reads.
 */
public class AppDetailBinding2 extends AppDetailBinding {

    /**
     * Maps view ids to slots 10 to 19 of the bindings array. The lower slots are filled by
     * mapBindings from the layout itself, with slot 0 being the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(io.pelveren.app.store.R.id.banner_pager, 10);
        sViewsWithIds.put(io.pelveren.app.store.R.id.indicator, 11);
        sViewsWithIds.put(io.pelveren.app.store.R.id.line_category, 12);
        sViewsWithIds.put(io.pelveren.app.store.R.id.product_introduction, 13);
        sViewsWithIds.put(io.pelveren.app.store.R.id.line_product, 14);
        sViewsWithIds.put(io.pelveren.app.store.R.id.summary, 15);
        sViewsWithIds.put(io.pelveren.app.store.R.id.summary_subject, 16);
        sViewsWithIds.put(io.pelveren.app.store.R.id.line_summary, 17);
        sViewsWithIds.put(io.pelveren.app.store.R.id.download_info, 18);
        sViewsWithIds.put(io.pelveren.app.store.R.id.line_download_info, 19);
    }

    /**
     * Dirty bits are 0x1 to 0x2000 for local field ids 0 to 13, 0x4000 for listModel, 0x8000 for
     * detailFragment, 0x10000 for detailState and 0x20000 for a full rebind. The word starts as
     * all ones until the constructor's invalidateAll replaces it with 0x20000. Every method here
     * touches it inside synchronized(this).
     */
    public long flags = -1L;

    public AppDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the ten mapped through sViewsWithIds plus the slots 0 to 9 read from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private AppDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local field ids, 0 to 13, that onFieldChange and
        // updateRegistration use. Each cast fixes a slot to a view type, so a layout whose view at
        // that slot has another type throws ClassCastException here.
        super(bindingComponent, root, 14
            , (ViewPager2) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (TabLayout) bindings[11]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[19]
            , (View) bindings[14]
            , (View) bindings[17]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            );
        // Clears the tags on the views that executeBindings writes to, and on the root scroll
        // view.
        this.name.setTag(null);
        this.availableRatingText.setTag(null);
        this.actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.updatedVersionText.setTag(null);
        this.updatedDateText.setTag(null);
        this.ratingCountText.setTag(null);
        this.sizeText.setTag(null);
        this.status.setTag(null);
        this.extraButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view; invalidateAll then queues the first full bind.
        root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20000 is part of every mask in executeBindings, so the next
        // pass rereads every source and rewrites every bound view whatever other bits were
        // pending.
        synchronized(this) {
                flags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the list model, 8 the fragment and 5 the detail state. Any other id
        // returns false so the caller knows this layout does not use it. A value of the wrong type
        // throws ClassCastException at the cast.
        if (11 == variableId) {
            // Stored inline rather than through a setter. Bit 0x4000 is in the mask of every
            // list-model read, so a new model rereads all seven of its fields and moves their
            // listeners to the new observables.
            this.mListModel = (StoreViewModel) variable;
            synchronized(this) {
                flags |= 0x4000L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (8 == variableId) {
            setDetailFragment((AppDetailFragment) variable);
        }
        else if (5 == variableId) {
            setDetailState((DetailState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailState(@Nullable DetailState DownloadState) {
        // Bit 0x10000 is in every detail-state mask, so replacing the state rereads all seven of
        // its fields and re-registers them on the new state's observables.
        this.mDetailState = DownloadState;
        synchronized(this) {
                flags |= 0x10000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDetailFragment(@Nullable AppDetailFragment DetailFragment) {
        // Bit 0x8000 appears only in mask 0x28000, so a new fragment rebinds just the three click
        // actions and the throttle and leaves texts and visibility alone.
        this.mDetailFragment = DetailFragment;
        synchronized(this) {
            flags |= 0x8000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the id given to
        // updateRegistration in executeBindings, so the ids here must match those calls. A true
        // return marks the change as handled and makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStateOpenEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDownloadStateExtraEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDownloadStateActionEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDownloadStateMessage((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDownloadStateExtraText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeListModelUpdatedDate((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeListModelUpdatedVersion((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDownloadStateShowOpen((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListModelName((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeListModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeListModelSize((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDownloadStateOpenText((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeListModelRating((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeListModelRatingCount((ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 13 are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeDownloadStateOpenEnabled(ObservableField<java.lang.Boolean> downloadStateOpenEnabled, int fieldId) {
        // Only field id 0, which an ObservableField reports for a whole-value change, counts;
        // other ids leave the flags alone. Each handler below sets bit 1 << localFieldId, e.g.
        // local id 12 gives 0x1000 and id 5 gives 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStateExtraEnabled(ObservableField<java.lang.Boolean> downloadStateExtraEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStateActionEnabled(ObservableField<java.lang.Boolean> downloadStateActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStateMessage(ObservableField<java.lang.String> downloadStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStateExtraText(ObservableField<java.lang.String> downloadStateExtraText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelUpdatedDate(ObservableField<java.lang.String> listModelUpdatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelUpdatedVersion(ObservableField<java.lang.String> listModelUpdatedVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStateShowOpen(ObservableField<java.lang.Boolean> downloadStateShowOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelName(ObservableField<java.lang.String> listModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives one recomputation that sets the clickability of all three buttons together.
     */
    private boolean onChangeListModelLoading(ObservableField<java.lang.Boolean> listModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSize(ObservableField<java.lang.String> listModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadStateOpenText(ObservableField<java.lang.String> downloadStateOpenText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRating(ObservableField<java.lang.String> listModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRatingCount(ObservableField<java.lang.String> listModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    flags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears the shared word in one locked step. A change that
        // arrives while the views are being written then sets a fresh bit for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = flags;
            flags = 0;
        }
        // The three variables are read once into locals, so the whole pass works from the same
        // references even if a setter replaces one meanwhile.
        StoreViewModel listModel = mListModel;
        AppDetailFragment detailFragment = mDetailFragment;
        DetailState downloadState = mDetailState;
        java.lang.String downloadStateOpenTextGet = null;
        java.lang.String listModelUpdatedDateGet;
        java.lang.String listModelUpdatedVersionGet;
        java.lang.String listModelNameGet;
        boolean listModelLoadingNot;
        java.lang.String listModelSizeGet;
        java.lang.String listModelRatingGet;
        java.lang.String listModelRatingCountGet;

        // 0x27760 is the union of the seven list-model field bits, the listModel bit 0x4000 and
        // the full-rebind bit 0x20000. If none of them is set, the else branch gives every
        // list-model value its default.
        if ((dirtyFlags & 0x27760L) != 0) {
            // Each block tests its own field bit together with 0x4000 and 0x20000. Example: a
            // change on local id 5 sets only 0x20, so this block rereads the date text while the
            // other six blocks keep their defaults, and their views are not written.
            if ((dirtyFlags & 0x24020L) != 0) {
                    // read listModel.updatedDate
                    ObservableField<java.lang.String> listModelUpdatedDate = listModel == null ? null : listModel.getDateText();
                    // Re-points local id 5 at the current observable. Passing null drops the
                    // listener, so once the model is cleared the old field can no longer dirty
                    // this binding.
                    updateRegistration(5, listModelUpdatedDate);

                    // read listModel.updatedDate.get()
                    listModelUpdatedDateGet = listModelUpdatedDate == null ? null : listModelUpdatedDate.get();
            } else {
                    listModelUpdatedDateGet = null;
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                    // read listModel.updatedVersion
                    ObservableField<java.lang.String> listModelUpdatedVersion = listModel == null ? null : listModel.getStatusText();
                    updateRegistration(6, listModelUpdatedVersion);

                    // read listModel.updatedVersion.get()
                    listModelUpdatedVersionGet = listModelUpdatedVersion == null ? null : listModelUpdatedVersion.get();
            } else {
                    listModelUpdatedVersionGet = null;
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                    // read listModel.name
                    ObservableField<java.lang.String> listModelName = listModel == null ? null : listModel.getVersionText();
                    // Registered under id 8, whose change sets 0x100 through
                    // onChangeListModelName.
                    updateRegistration(8, listModelName);

                    // read listModel.name.get()
                    listModelNameGet = listModelName == null ? null : listModelName.get();
            } else {
                    listModelNameGet = null;
            }
            if ((dirtyFlags & 0x24200L) != 0) {
                    // read listModel.loading
                    ObservableField<java.lang.Boolean> listModelLoading = listModel == null ? null : listModel.getProgress();
                    updateRegistration(9, listModelLoading);

                    // read !listModel.loading.get()
                    listModelLoadingNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(listModelLoading == null ? null : listModelLoading.get()));
            } else {
                    listModelLoadingNot = false;
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                    // read listModel.size
                    ObservableField<java.lang.String> listModelSize = listModel == null ? null : listModel.getSizeText();
                    updateRegistration(10, listModelSize);

                    // read listModel.size.get()
                    listModelSizeGet = listModelSize == null ? null : listModelSize.get();
            } else {
                    listModelSizeGet = null;
            }
            if ((dirtyFlags & 0x25000L) != 0) {
                    // read listModel.rating
                    ObservableField<java.lang.String> listModelRating = listModel == null ? null : listModel.getRatingText();
                    updateRegistration(12, listModelRating);

                    // read listModel.rating.get()
                    listModelRatingGet = listModelRating == null ? null : listModelRating.get();
            } else {
                    listModelRatingGet = null;
            }
            if ((dirtyFlags & 0x26000L) != 0) {
                    // read listModel.ratingCount
                    ObservableField<java.lang.String> listModelRatingCount = listModel == null ? null : listModel.getDescriptionText();
                    updateRegistration(13, listModelRatingCount);

                    // read listModel.ratingCount.get()
                    listModelRatingCountGet = listModelRatingCount == null ? null : listModelRatingCount.get();
            } else {
                    listModelRatingCountGet = null;
            }
        } else {
            listModelRatingCountGet = null;
            listModelUpdatedDateGet = null;
            listModelUpdatedVersionGet = null;
            listModelRatingGet = null;
            listModelSizeGet = null;
            listModelNameGet = null;
            listModelLoadingNot = false;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> detailFragmentOpenClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> detailFragmentActionClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> detailFragmentExtraClick;
        ClickThrottle detailFragmentClickThrottle;
        // Actions are fetched only when the fragment changed or on a full rebind. With no
        // fragment, all four values stay null and are handed to ClickBindings.bindClick as null.
        if ((dirtyFlags & 0x28000L) != 0 && detailFragment != null) {
                detailFragmentOpenClick = detailFragment.getUpdateAction();
                detailFragmentActionClick = detailFragment.getInstallAction();
                detailFragmentClickThrottle = detailFragment.getDisposable();
                detailFragmentExtraClick = detailFragment.getRemoveAction();
        } else {
                detailFragmentExtraClick = null;
                detailFragmentActionClick = null;
                detailFragmentOpenClick = null;
                detailFragmentClickThrottle = null;
        }
        int downloadStateShowOpenVisibility;
        boolean downloadStateOpenEnabledGet;
        int downloadStateActionVisibility;
        boolean downloadStateExtraEnabledGet;
        boolean downloadStateActionEnabledGet;
        java.lang.String downloadStateExtraTextGet;
        java.lang.String downloadStateMessageGet;
        // 0x3089f is the union of the seven detail-state field bits (local ids 0, 1, 2, 3, 4, 7
        // and 11), the detailState bit 0x10000 and 0x20000.
        if ((dirtyFlags & 0x3089fL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read downloadState.openEnabled
                    ObservableField<java.lang.Boolean> downloadStateOpenEnabled = downloadState == null ? null : downloadState.getRefreshing();
                    updateRegistration(0, downloadStateOpenEnabled);

                    // read downloadState.openEnabled.get()
                    downloadStateOpenEnabledGet = ViewDataBinding.safeUnbox(downloadStateOpenEnabled == null ? null : downloadStateOpenEnabled.get());
            } else {
                    downloadStateOpenEnabledGet = false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read downloadState.extraEnabled
                    ObservableField<java.lang.Boolean> downloadStateExtraEnabled = downloadState == null ? null : downloadState.getBusy();
                    updateRegistration(1, downloadStateExtraEnabled);

                    // read downloadState.extraEnabled.get()
                    downloadStateExtraEnabledGet = ViewDataBinding.safeUnbox(downloadStateExtraEnabled == null ? null : downloadStateExtraEnabled.get());
            } else {
                    downloadStateExtraEnabledGet = false;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read downloadState.actionEnabled
                    ObservableField<java.lang.Boolean> downloadStateActionEnabled = downloadState == null ? null : downloadState.getLoading();
                    updateRegistration(2, downloadStateActionEnabled);

                    // read downloadState.actionEnabled.get()
                    downloadStateActionEnabledGet = ViewDataBinding.safeUnbox(downloadStateActionEnabled == null ? null : downloadStateActionEnabled.get());
            } else {
                    downloadStateActionEnabledGet = false;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read downloadState.message
                    ObservableField<java.lang.String> downloadStateMessage = downloadState == null ? null : downloadState.getMessage();
                    updateRegistration(3, downloadStateMessage);

                    // read downloadState.message.get()
                    downloadStateMessageGet = downloadStateMessage == null ? null : downloadStateMessage.get();
            } else {
                    downloadStateMessageGet = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read downloadState.extraText
                    ObservableField<java.lang.String> downloadStateExtraText = downloadState == null ? null : downloadState.getTitleText();
                    updateRegistration(4, downloadStateExtraText);

                    // read downloadState.extraText.get()
                    downloadStateExtraTextGet = downloadStateExtraText == null ? null : downloadStateExtraText.get();
            } else {
                    downloadStateExtraTextGet = null;
            }
            // showOpen decides which controls show. True makes status and extraButton VISIBLE and
            // actionButton INVISIBLE; false does the reverse. INVISIBLE keeps the hidden control's
            // space in the layout.
            long showOpenDirtyFlags = dirtyFlags & 0x30080L;
            if (showOpenDirtyFlags != 0) {
                    // read downloadState.showOpen
                    ObservableField<java.lang.Boolean> downloadStateShowOpen = downloadState == null ? null : downloadState.getVisible();
                    updateRegistration(7, downloadStateShowOpen);

                    // read downloadState.showOpen.get()
                    boolean downloadStateShowOpenGet = ViewDataBinding.safeUnbox(downloadStateShowOpen == null ? null : downloadStateShowOpen.get());
                if (showOpenDirtyFlags != 0) {
                    if (downloadStateShowOpenGet) {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    } else {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    }
                }
                    // read downloadState.showOpen.get() ? View.VISIBLE : View.INVISIBLE
                    downloadStateShowOpenVisibility = downloadStateShowOpenGet ? View.VISIBLE : View.INVISIBLE;
                    // read downloadState.showOpen.get() ? View.INVISIBLE : View.VISIBLE
                    downloadStateActionVisibility = downloadStateShowOpenGet ? View.INVISIBLE : View.VISIBLE;
            } else {
                    // These zeros are never applied, because the visibilities are written only
                    // under the same 0x30080 mask that computes them here.
                    downloadStateShowOpenVisibility = 0;
                    downloadStateActionVisibility = 0;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    // read downloadState.openText
                    ObservableField<java.lang.String> downloadStateOpenText = downloadState == null ? null : downloadState.getErrorText();
                    updateRegistration(11, downloadStateOpenText);

                    // read downloadState.openText.get()
                    if (downloadStateOpenText != null) {
                        downloadStateOpenTextGet = downloadStateOpenText.get();
                    }
            }
        } else {
            downloadStateOpenTextGet = null;
            downloadStateExtraTextGet = null;
            downloadStateActionEnabledGet = false;
            downloadStateActionVisibility = 0;
            downloadStateShowOpenVisibility = 0;
            downloadStateOpenEnabledGet = false;
            downloadStateExtraEnabledGet = false;
            downloadStateMessageGet = null;
        }

        // Each view is written under the same mask as the read that feeds it, so a value left at
        // its default is never pushed to a view.
        if ((dirtyFlags & 0x24100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, listModelNameGet);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableRatingText, listModelRatingGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, downloadStateMessageGet);
        }
        // One loading flag sets the clickability of all three buttons, separately from their
        // enabled state, which comes from the detail state.
        if ((dirtyFlags & 0x24200L) != 0) {
            this.actionButton.setClickable(listModelLoadingNot);
            this.status.setClickable(listModelLoadingNot);
            this.extraButton.setClickable(listModelLoadingNot);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.actionButton.setEnabled(downloadStateActionEnabledGet);
        }
        // actionButton always takes the opposite visibility to status and extraButton.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.actionButton.setVisibility(downloadStateActionVisibility);
            this.status.setVisibility(downloadStateShowOpenVisibility);
            this.extraButton.setVisibility(downloadStateShowOpenVisibility);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // All three buttons share the fragment's ClickThrottle. The install action goes to
            // actionButton, the update action to status and the remove action to extraButton.
            ClickBindings.bindClick(this.actionButton, detailFragmentClickThrottle, detailFragmentActionClick);
            ClickBindings.bindClick(this.status, detailFragmentClickThrottle, detailFragmentOpenClick);
            ClickBindings.bindClick(this.extraButton, detailFragmentClickThrottle, detailFragmentExtraClick);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedVersionText, listModelUpdatedVersionGet);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedDateText, listModelUpdatedDateGet);
        }
        if ((dirtyFlags & 0x26000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountText, listModelRatingCountGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, listModelSizeGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // status also shows the detail state's error-text field, registered as local id 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, downloadStateOpenTextGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.status.setEnabled(downloadStateOpenEnabledGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraButton, downloadStateExtraTextGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.extraButton.setEnabled(downloadStateExtraEnabledGet);
        }
    }
}
