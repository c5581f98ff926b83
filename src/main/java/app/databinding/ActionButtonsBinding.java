/*
 * Abstract binding for a dialog action layout that keeps the confirm and cancel buttons and an
 * included indicator binding, and exposes a bindable DialogActionViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.DialogActionViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  // Views.
  public final AppCompatButton confirmButton;

  // Child views.
  public final LegalGuardianIndicatorBinding indicator;

  // Variables.
  @Bindable
  public DialogActionViewModel viewModel;

  /**
   * The two TextView arguments only keep the parameter order in line with the caller's view array
   * and are not stored.
   */
  public ActionButtonsBinding(
      Object component,
      View root,
      int locatable,
      AppCompatButton confirmButton,
      AppCompatButton cancelButton,
      TextView ignored,
      LegalGuardianIndicatorBinding indicator,
      TextView ignored2
  ) {
    super(component, root, locatable);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.indicator = indicator;
  }
}
