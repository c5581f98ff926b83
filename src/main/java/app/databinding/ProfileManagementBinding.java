/*
 * Abstract binding base for a profile management screen. It keeps final references to the save,
 * clear and logout buttons, the name input, the avatar, a loading bar and the toolbar, plus
 * bindable view model and activity fields. A concrete subclass supplies the views and implements
 * setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModelBase;
import io.pelveren.app.store.ui.profile.ProfileManagementActivity;

public abstract class ProfileManagementBinding extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final AppCompatEditText nameInput;

  public final AppCompatImageButton clearButton;

  public final AppCompatImageView avatarImage;

  public final ProgressBar loadingBar;

  public final AppCompatButton logoutButton;

  public final Toolbar toolbar;

  /**
   * Bindable fields name the variables the layout reads, and as public fields they can also be
   * read straight from the binding.
   */
  @androidx.databinding.Bindable
  public ProfileViewModelBase viewModel;

  @androidx.databinding.Bindable
  public ProfileManagementActivity activity;

  public ProfileManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, View line, AppCompatEditText nameInput,
      AppCompatImageButton clearButton, AppCompatImageView avatarImage, ProgressBar loadingBar,
      AppCompatButton logoutButton, Toolbar toolbar) {
    // The local field count goes to ViewDataBinding, which sizes its observable listener slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.avatarImage = avatarImage;
    this.loadingBar = loadingBar;
    this.logoutButton = logoutButton;
    this.toolbar = toolbar;
  }

  /**
   * Only the activity has an abstract setter here. No setter for viewModel is declared at this
   * level.
   */
  public abstract void setActivity(ProfileManagementActivity activity);
}
