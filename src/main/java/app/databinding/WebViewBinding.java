/*
 * Abstract binding base for the service termination dialog layout, holding an image button and a
 * WebView that the subclass constructor sets once. The static inflate loads
 * dialog_service_termination through DataBindingUtil, which returns the generated subclass bound
 * to that layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageButton button;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton button, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.webView = webView;
  }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.dialog_service_termination, root, attachToRoot);
    }
}
