/*
 * Binds a pairing-complete card. The action button's clickability follows the view model's
 * progress flag, while the button's click wiring and the label's title follow the view model
 * itself. Setting the view model (id 11) sets bit 0x2, a change on the observed progress field
 * arrives through onFieldChange with local id 0 and sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits, then updates only the views whose inputs they
 * cover.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ThrottledClickHandler;
import pairing.ContactViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ClickBindings;
import app.util.HtmlUtils;
import io.pelveren.app.store.R;

public class PairingCompleteBinding extends CardBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.profile, 3);
    VIEWS_WITH_IDS.put(R.id.child_profile, 4);
  }

  // bit 0: progress, bit 1: view model, bit 2: everything
  public long mDirtyFlags = -1L;

  public PairingCompleteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private PairingCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the one observable slot used for the progress field. Slots
    // 1 and 2 are the label and action button, found by binding tag; slots 3 and 4 come from the
    // id map.
    super(bindingComponent, root, 1, (ImageView) bindings[4], (AppCompatButton) bindings[2],
        (TextView) bindings[1], (ImageView) bindings[3]);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Storing the view model marks bit 0x2 and requests a rebind, so both the clickable state and
    // the title are recomputed.
    if (11 == variableId) {
      this.cardViewModel = (ContactViewModel) variable;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCardViewModelProgress((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardViewModelProgress(ObservableField<Boolean> CardViewModelProgress, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      // Only a whole-object change of the progress field sets bit 0x1, and returning true lets the
      // base class schedule a rebind. Any other field id returns false and schedules nothing.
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
    ContactViewModel cardViewModel = this.cardViewModel;
    boolean notInProgress = false;
    ThrottledClickHandler cardViewModelClickHandler = null;
    Function0<Unit> cardViewModelOnRefresh = null;
    Spanned title = null;

    if ((dirtyFlags & 0x7L) != 0) {
        ObservableField<Boolean> cardViewModelProgress = null;
        if (cardViewModel != null) {
            cardViewModelProgress = cardViewModel.getProgress();
        }
        // Registers the current progress field under local id 0, replacing any earlier
        // registration. Swapping the view model therefore stops listening to the old field, and a
        // null field just removes the listener.
        updateRegistration(0, cardViewModelProgress);
        // A null view model, null field or null value all unbox to false, which leaves the button
        // clickable. notInProgress is false only when the field holds true.
        notInProgress = safeUnbox(!safeUnbox(cardViewModelProgress != null ? cardViewModelProgress.get() : null));

        // A progress-only change (0x1) skips this block. The title and click wiring are rebuilt
        // only when the view model was replaced (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            Object cardViewModelContactName = null;
            if (cardViewModel != null) {
                cardViewModelOnRefresh = cardViewModel.onRefresh;
                cardViewModelContactName = cardViewModel.contactName;
                cardViewModelClickHandler = cardViewModel.getClickHandler();
            }
            // With a null view model the name argument is null, and the title is still built from
            // the pairing_complete_title resource string.
            title = HtmlUtils.fromHtmlCompat((this.labelView).getResources().getString(R.string.pairing_complete_title, cardViewModelContactName));
        }
    }
    // Example: when the progress field flips to true, the flags are 0x1. The button becomes
    // unclickable, and the click handler and title are left untouched because 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x7L) != 0) {
      this.actionButton.setClickable(notInProgress);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ClickBindings.bindClick(this.actionButton, cardViewModelClickHandler, cardViewModelOnRefresh);
      TextViewBindingAdapter.setText(this.labelView, title);
    }
  }
}
