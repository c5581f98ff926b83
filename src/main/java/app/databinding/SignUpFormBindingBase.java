/*
 * Base binding for a sign-up form that stores final references to the form's inputs, buttons,
 * images and title text. It holds two bound inputs, a VerifyCodeViewModel and a SignUpFragment.
 * The subclass takes view state from the view model and click actions from the fragment when it
 * rebinds. It must implement setFragment so that a fragment change marks the binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.ui.login.SignUpFragment;
import login.VerifyCodeViewModel;

public abstract class SignUpFormBindingBase extends ViewDataBinding {
    /**
     * The arguments come in the fixed order the subclass passes them; localFieldCount sets how
     * many observable slots ViewDataBinding reserves.
     */
    public SignUpFormBindingBase(Object bindingComponent, View root, int localFieldCount, final AppCompatTextView birthdayLabel, final AppCompatEditText emailInput, final AppCompatButton submitButton, final AppCompatImageView avatarImage, final AppCompatEditText nameInput, final AppCompatButton nextButton, final AppCompatEditText passwordInput, final AppCompatEditText confirmInput, final AppCompatEditText phoneNumberInput, final AppCompatImageButton backButton, final AppCompatImageView profileImage, final NestedScrollView scrollView, final AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.birthdayLabel = birthdayLabel;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.nextButton = nextButton;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.phoneNumberInput = phoneNumberInput;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.titleText = titleText;
    }
    public final AppCompatTextView birthdayLabel;
    public final AppCompatEditText emailInput;
    public final AppCompatButton submitButton;
    public final AppCompatImageView avatarImage;
    public final AppCompatEditText nameInput;
    public final AppCompatButton nextButton;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText confirmInput;
    public final AppCompatEditText phoneNumberInput;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView profileImage;
    public final AppCompatTextView titleText;

    @Bindable
    public VerifyCodeViewModel viewModel;

    /**
     * Assign it through setFragment rather than directly, so the dirty bit and the rebind request
     * are set as well.
     */
    @Bindable
    public SignUpFragment mFragment;

    /**
     * Implementations store the fragment, mark it dirty, notify listeners and request a rebind.
     */
    public abstract void setFragment(SignUpFragment fragment);
}
