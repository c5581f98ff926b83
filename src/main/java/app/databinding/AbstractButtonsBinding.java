/*
 * Base for a layout binding driven by a bindable LocationViewModel. The subclass passes in the
 * views it found in the layout, and this base keeps two of them as public fields that callers can
 * reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location.LocationViewModel;

public abstract class AbstractButtonsBinding extends ViewDataBinding {

  public final Button secondButton;

  public final TextView titleView;

  @Bindable
  public LocationViewModel viewModel;

  /**
   * Of the views passed in, only secondButton and permissionsContainer are stored, the second one
   * as titleView. None of the others is kept.
   */
  public AbstractButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, TextView closeButton, Button cancelButton, Button confirmButton, Button secondButton, TextView permissionsContainer, Button loadingButton, ImageView bodyText, Button comment, TextView iconView, TextView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondButton = secondButton;
    this.titleView = permissionsContainer;
  }
}
