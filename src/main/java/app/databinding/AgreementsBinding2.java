/*
 * Holds the views and the bindable variable for an agreements screen layout. A concrete subclass
 * locates the views and passes them to the constructor, and fills viewModel when it is set; that
 * subclass's executeBindings reads the field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.GuardianAuthFragment;

public abstract class AgreementsBinding2 extends ViewDataBinding {
    public AgreementsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView acceptCheckbox, RecyclerView agreements, Button signUpButton,
      Button cancelButton, AppCompatTextView description, ProgressBar progressBar,
      AppCompatTextView title) {
        // The local field count tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration; the subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckbox = acceptCheckbox;
        this.agreementsList = agreements;
        this.acceptButton = signUpButton;
        this.declineButton = cancelButton;
        this.progressBar = progressBar;
    }

    /**
     * Assigned directly by the subclass's setVariable for id 11, which then marks it dirty and
     * requests a rebind.
     */
    @Bindable
    public GuardianAuthFragment viewModel;

    public final CheckedTextView acceptCheckbox;

    public final RecyclerView agreementsList;

    public final Button acceptButton;

    public final Button declineButton;

    public final ProgressBar progressBar;

}
