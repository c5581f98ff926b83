/*
 * Abstract binding base for the profile form. It holds the name field, the add button, the back
 * button and the avatar image, plus a bindable ProfileFragment and EmptyStateViewModel. Subclasses
 * set the fragment through setFragment so they can mark it dirty, while ProfileFragmentBinding
 * writes the view model field directly in setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.EmptyStateViewModel;
import io.pelveren.app.store.ui.pairing.ProfileFragment;

public abstract class ProfileBinding extends ViewDataBinding {
  public final AppCompatEditText name;

  public final AppCompatButton add;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView avatar;

  @Bindable
  public ProfileFragment mFragment;

  @Bindable
  public EmptyStateViewModel viewModel;

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText name, AppCompatButton add, AppCompatImageButton backButton,
      AppCompatImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.add = add;
    this.backButton = backButton;
    this.avatar = avatar;
  }

  public abstract void setFragment(ProfileFragment fragment);
}
