/*
 * Abstract binding for a list row with an action button, an icon and three text views, driven by a
 * bindable AppViewHolder item that the implementation turns into view state through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.store.ui.AppListAdapter;

public abstract class ActionItemBinding extends ViewDataBinding {
  public static final int NONE;

  // Items.
  @Bindable
  public AppListAdapter.AppViewHolder item;

  // Views.
  public final AppCompatButton actionButton;

  public final AppCompatTextView detailText;

  public final AppCompatImageView iconView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  static {
    NONE = 0;
  }

  public ActionItemBinding(
      Object component,
      View root,
      int variable,
      AppCompatButton actionButton,
      AppCompatImageView iconView,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView detailText
  ) {
    super(component, root, variable);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Implementations store the holder, mark it dirty and ask for a rebind, so the row updates on
   * the next binding pass.
   */
  public abstract void setItem(@Nullable AppListAdapter.AppViewHolder item);

    /**
     * Inflates the item_store_app layout through DataBindingUtil, which returns the binding
     * created for it; attachToRoot decides whether the row is added to root at once.
     */
    public static ActionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.item_store_app, root, attachToRoot);
    }
}
