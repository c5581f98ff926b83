/*
 * Base binding for a legal-agreement screen, taking the layout's views through one constructor. It
 * keeps final references to the check box, text views, input field, buttons and a nested
 * LegalGuardianIndicatorBinding. It also holds the AgreementsViewModel as a @Bindable property. It
 * declares no abstract members, so all rebinding logic lives in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.AgreementsViewModel;

public abstract class LegalBindingBase extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable slots the subclass will register, passed
     * straight to ViewDataBinding.
     */
    public LegalBindingBase(Object bindingComponent, View root, int localFieldCount, final CheckBox checkBox, final AppCompatTextView subtitleText, final Button cancelButton, final AppCompatTextView nameText, final AppCompatTextView titleText, final AppCompatEditText inputEdit, final Button confirmButton, final TextView tabLayout, final AppCompatTextView separateLine, final LegalGuardianIndicatorBinding legalGuardianIndicator, final View verifyCodeIndex, final AppCompatTextView hintText, final AppCompatTextView errorText, final TextView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.nameText = nameText;
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
        this.legalGuardianIndicator = legalGuardianIndicator;
        this.hintText = hintText;
        this.errorText = errorText;
    }
    public final CheckBox checkBox;
    public final AppCompatTextView subtitleText;
    public final Button cancelButton;
    public final AppCompatTextView nameText;
    public final AppCompatEditText inputEdit;
    public final Button confirmButton;
    /**
     * A child binding for an included layout rather than a view.
     */
    public final LegalGuardianIndicatorBinding legalGuardianIndicator;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;

    @Bindable
    public AgreementsViewModel viewModel;
}
