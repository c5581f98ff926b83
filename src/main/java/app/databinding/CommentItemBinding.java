/*
 * Binds a CommentViewModel to a comment row. The view model's canLike field decides the progress
 * bar's visibility and whether the like and delete buttons take clicks, and its title fills the
 * comment text. setVariable and changes to canLike set dirtyFlags bits and request a rebind.
 * executeBindings takes and clears those bits and updates only the views they cover.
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import profile.CommentViewModel;

import io.pelveren.app.store.R;

public class CommentItemBinding extends AbstractCommentBinding {
  /**
   * Maps ivProfile and tvComment to slots 5 and 6 of the seven-slot bindings array that
   * mapBindings fills.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  // 0x1 canLike, 0x2 viewModel, 0x4 full rebind
  public long dirtyFlags;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.ivProfile, 5);
    VIEW_ID_MAP.put(R.id.tvComment, 6);
  }

  public CommentItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
  }

  private CommentItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots 2, 5, 3, 4, 6 and 1 feed likeButton, avatarView, deleteButton, progressBar,
    // actionsContainer (which the base does not keep) and commentText. A local field count of 1
    // leaves slot 0 for canLike.
    super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (AppCompatImageView) bindings[5], (AppCompatButton) bindings[3], (ProgressBar) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -0x1;
    this.likeButton.setTag(null);
    this.deleteButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.commentText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @java.lang.Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, canLike, is ever registered, and any other slot returns false.
    switch (localFieldId) {
      case 0: {
        return this.onChangeCanLike((ObservableField) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeCanLike(ObservableField observable, int fieldId) {
    // Only a change with field id 0 marks bit 0x1 and is reported as handled.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @java.lang.Override
  public boolean setVariable(int fieldId, Object variable) {
    // Only id 11 is taken, cast to CommentViewModel. It marks 0x2, notifies property 11 and
    // requests a rebind; other ids return false.
    if (11 == fieldId) {
      this.viewModel = (CommentViewModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(11);
      this.requestRebind();
      return true;
    }
    else {
      return false;
    }
  }

  @java.lang.Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock keeps any change that arrives mid-pass for the
      // following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = null;
    boolean clickable = false;
    int progressBarVisibility = 0;
    boolean isCanLike = false;
    CommentViewModel viewModel = this.viewModel;
    // Mask 0x7 is canLike, viewModel or full rebind. With a null view model canLike is null and
    // safeUnbox yields false.
    if ((0x7L & dirtyFlags) != 0) {
      ObservableField canLike;
      if (viewModel != null) {
        canLike = viewModel.canLike;
      }
      else {
        canLike = null;
      }
      // Moves slot 0's registration onto the current canLike field, or drops it when the field is
      // null.
      this.updateRegistration(0, canLike);
      isCanLike = safeUnbox(canLike != null ? (Boolean) canLike.get() : null);
      if ((dirtyFlags & 0x7L) != 0) {
        if (isCanLike) {
          dirtyFlags |= 0x10;
        }
        else {
          dirtyFlags |= 0x8;
        }
      }
      // the progress bar shows and the buttons stop reacting while the flag is set
      progressBarVisibility = isCanLike ? 0 : View.GONE;
      // The buttons take clicks exactly when the progress bar is gone, so a null view model leaves
      // them clickable and the bar hidden.
      clickable = safeUnbox(!isCanLike);
      // The title is not observed, so it is read only when the view model changes or on a full
      // rebind (0x6).
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        title = viewModel.title;
      }
    }
    if ((0x7L & dirtyFlags) != 0) {
      this.likeButton.setClickable(clickable);
      this.deleteButton.setClickable(clickable);
      this.progressBar.setVisibility(progressBarVisibility);
    }
    // When only canLike changed, title is still null here, but the text is left untouched because
    // this mask excludes 0x1.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.commentText, title);
    }
  }

  @java.lang.Override
  public boolean hasPendingBindings() {
    // Pending from any dirty bit until executeBindings clears it.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @java.lang.Override
  public void invalidateAll() {
    // Bit 0x4 lies in both masks of executeBindings, so the next pass sets every view.
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }
}
