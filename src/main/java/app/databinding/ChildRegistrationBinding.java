/*
 * Holds the bindable view model and the views that the registration layout's binding logic
 * touches: the agreement check box, the agreement list, two buttons, the birthday label and the
 * name input. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and keeps six of the views it receives; the rest are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.RepresentativeAuthFragment;

public abstract class ChildRegistrationBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public RepresentativeAuthFragment viewModel;
    public final CheckedTextView agreeCheckBox;
    public final RecyclerView agreementsList;
    public final Button nextButton;
    public final AppCompatTextView birthdayLabel;
    public final AppCompatEditText childNameInput;
    public final Button submitButton;

    /**
     * The parameter order must match the cast order in the concrete subclass, which passes views
     * out of its mapped bindings array.
     */
    public ChildRegistrationBinding(Object bindingComponent, View root, int localFieldCount, CheckedTextView agreeCheckBox, RecyclerView agreements, Button nextButton, AppCompatTextView birthday, AppCompatTextView childInfo, AppCompatEditText childName, AppCompatTextView description, ConstraintLayout inputArea, Button register, ScrollView scroll, ConstraintLayout scrollArea) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.agreementsList = agreements;
        this.nextButton = nextButton;
        this.birthdayLabel = birthday;
        this.childNameInput = childName;
        this.submitButton = register;
    }

}
