/*
 * Base binding that exposes the Toolbar as a public field and holds a bindable StubViewModel. The
 * line view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.StubViewModel;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  @Bindable
  public StubViewModel viewModel;

  public AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
