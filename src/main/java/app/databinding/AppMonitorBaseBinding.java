/*
 * Abstract base binding holding a @Bindable PlayStoreAppMonitoring value and two label TextViews.
 * The constructor passes the component, the root and the observable field count up to
 * ViewDataBinding, and it stores the label views for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.PlayStoreAppMonitoring;

public abstract class AppMonitorBaseBinding  extends ViewDataBinding {

  @Bindable
  public PlayStoreAppMonitoring monitoring;

  public final TextView firstLabel;
  public final TextView secondLabel;

  public AppMonitorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTitle, TextView secondTitle, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

}
