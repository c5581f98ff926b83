/*
 * Abstract base binding that holds a @Bindable HomeViewModel and passes its constructor arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.ui.home.HomeViewModel;

public abstract class HomeBaseBinding  extends ViewDataBinding {

  @Bindable
  public HomeViewModel homeViewModel;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
