/*
 * Base binding with no bindable variable and no view fields. Its constructor only hands the root,
 * the binding component and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {

  public AbstractSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
