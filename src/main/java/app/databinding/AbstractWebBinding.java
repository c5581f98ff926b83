/*
 * Base binding that holds only a bindable WebViewModel. The header, Toolbar and WebView passed to
 * its constructor are not kept, so no view is reachable through fields here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WebViewModel;

public abstract class AbstractWebBinding extends ViewDataBinding {

  @Bindable
  public WebViewModel viewModel;

  public AbstractWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
