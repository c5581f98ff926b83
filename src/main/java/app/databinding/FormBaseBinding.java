/*
 * Base binding for a profile form, holding eleven views (five text inputs, two buttons, an icon, a
 * close button, a progress bar and a title) plus the EditProfileViewModel bound to them. The
 * constructor stores each view argument in the final field of the same name after
 * ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import profile.EditProfileViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeInput;
    /**
     * Found by its view id in FormBinding rather than by a binding tag.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * FormBinding writes this in setVariable under id 11 and reads it once at the start of each
     * executeBindings pass; its autoLogin and loading fields drive most of the form's state.
     */
    @Bindable
    public EditProfileViewModel viewModel;

    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatEditText emailInput
        , androidx.appcompat.widget.AppCompatEditText passwordInput
        , androidx.appcompat.widget.AppCompatEditText nameInput
        , androidx.appcompat.widget.AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatEditText codeInput
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        // ViewDataBinding's constructor runs first, as Java requires, so the view fields are still
        // unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
