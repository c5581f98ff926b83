/*
 * Declares the login layout's binding. The constructor keeps the email and password fields, their
 * labels and the login button as public fields, and the concrete subclass fills the viewModel and
 * fragment variables and binds them to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.ui.login.LoginFragment;
import login.LoginViewModelBase;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, LinearLayout emailArea, TextView emailLabel, Button login, ImageView logo,
      EditText password, LinearLayout passwordArea, TextView passwordLabel, FrameLayout separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = email;
        this.emailLabel = emailLabel;
        this.loginButton = login;
        this.passwordField = password;
        this.passwordLabel = passwordLabel;
    }

    /**
     * Set by the subclass's setVariable for id 11 and read in its executeBindings as the source of
     * the progress state.
     */
    @Bindable
    public LoginViewModelBase viewModel;

    public final EditText emailField;

    public final TextView emailLabel;

    public final Button loginButton;

    public final EditText passwordField;

    public final TextView passwordLabel;

    /**
     * Supplies the click throttle and the actions that the subclass binds to the label and button
     * clicks.
     */
    @Bindable
    public LoginFragment fragment;

    /**
     * Implemented by the subclass to store the fragment, mark it dirty and request a rebind.
     */
    public abstract void setFragment(LoginFragment fragment);

}
