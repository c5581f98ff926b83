/*
 * Abstract binding for a layout with a toolbar and a WebView that exposes a bindable
 * ChangedAgreementsRetryController; the extra view argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.agreement.ChangedAgreementsRetryController;

public abstract class WebViewBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  // Views.
  public final WebView webView;

  // Variables.
  @Bindable
  public ChangedAgreementsRetryController viewModel;

  public WebViewBinding2(
      Object component,
      View root,
      int variable,
      View ignored,
      Toolbar toolbar,
      WebView webView
  ) {
    super(component, root, variable);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
