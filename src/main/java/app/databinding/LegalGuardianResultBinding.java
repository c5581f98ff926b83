/*
 * Abstract binding for a legal-guardian result layout that keeps the included indicator binding
 * and the submit button, and exposes a bindable RetryViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.RetryViewModel;

public abstract class LegalGuardianResultBinding extends ViewDataBinding {
  // Child views.
  public final LegalGuardianIndicatorBinding indicator;

  // Views.
  public final Button submitButton;

  // Variables.
  @Bindable
  public RetryViewModel viewModel;

  /**
   * The four ignored views are accepted only to match the caller's argument order and are not
   * stored.
   */
  public LegalGuardianResultBinding(
      Object component, View root,
      int variable, AppCompatImageView ignored, LegalGuardianIndicatorBinding indicator,
      View ignored2, Button submitButton, TextView ignored3, AppCompatTextView ignored4
  ) {
    super(component, root, variable);
    this.indicator = indicator;
    this.submitButton = submitButton;
  }
}
