/*
 * Declares the view binding for an age verification layout, which AgeVerifyBindingImpl fills in.
 * It exposes two buttons, two radio options and their radio group, and holds an EventViewModel in
 * a bindable slot. The constructor receives title and description views too, but stores no field
 * for them.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.EventViewModel;

public abstract class AgeVerifyBinding extends ViewDataBinding {
  public final AppCompatButton verifyButton;

  public final AppCompatButton rejectButton;

  public final AppCompatRadioButton overAgeOption;

  public final AppCompatRadioButton underAgeOption;

  public final RadioGroup ageGroup;

  @Bindable
  public EventViewModel viewModel;

  /**
   * Argument order here sets the order in which AgeVerifyBindingImpl must pass its bindings slots.
   */
  public AgeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton verifyButton, AppCompatTextView description, AppCompatButton rejectButton,
      AppCompatRadioButton overAgeOption, AppCompatTextView title, AppCompatRadioButton underAgeOption,
      RadioGroup ageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.rejectButton = rejectButton;
    this.overAgeOption = overAgeOption;
    this.underAgeOption = underAgeOption;
    this.ageGroup = ageGroup;
  }
}
