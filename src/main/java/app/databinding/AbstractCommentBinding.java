/*
 * Base for a comment row binding. It exposes the like and delete buttons, the avatar, the progress
 * bar and the comment text as public fields, and it holds the bindable CommentViewModel that a
 * subclass reads in its binding pass to drive those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import profile.CommentViewModel;

public abstract class AbstractCommentBinding extends ViewDataBinding {

  public final AppCompatButton likeButton;

  public final AppCompatImageView avatarView;

  public final AppCompatButton deleteButton;

  public final ProgressBar progressBar;

  public final AppCompatTextView commentText;

  @Bindable
  public CommentViewModel viewModel;

  /**
   * Every passed view except actionsContainer is stored. The last parameter, commentText, becomes
   * the commentText field.
   */
  public AbstractCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton likeButton, AppCompatImageView avatarView, AppCompatButton deleteButton, ProgressBar progressBar, AppCompatTextView actionsContainer, AppCompatTextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.avatarView = avatarView;
    this.deleteButton = deleteButton;
    this.progressBar = progressBar;
    this.commentText = commentText;
  }
}
