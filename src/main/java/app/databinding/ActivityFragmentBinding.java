/*
 * Abstract binding for an activity screen that keeps four text views and exposes two bindable
 * variables, the fragment and an AppMonitoringViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pelveren.app.store.ui.home.activity.ActivityFragment;
import app.monitoring.AppMonitoringViewModel;

public abstract class ActivityFragmentBinding extends ViewDataBinding {
  // Variables.
  @Bindable
  public ActivityFragment fragment;

  @Bindable
  public AppMonitoringViewModel viewModel;

  // Views.
  public final TextView dateText;

  public final TextView nameText;

  public final TextView statusText;

  public final TextView timeText;

  /**
   * Only nameText, dateText, timeText and statusText are kept; timeText2 and the ignored views are
   * dropped, so callers must pass views in exactly this order.
   */
  public ActivityFragmentBinding(
      Object component,
      View root,
      int variable,
      ImageView ignored2,
      RecyclerView ignored3,
      TextView nameText,
      TextView ignored4,
      TextView dateText,
      TextView timeText2,
      TextView ignored5,
      TextView ignored6,
      TextView ignored7,
      TextView timeText,
      TextView statusText
  ) {
    super(component, root, variable);
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind so clicks reach
   * it.
   */
  public abstract void setFragment(@Nullable ActivityFragment fragment);
}
