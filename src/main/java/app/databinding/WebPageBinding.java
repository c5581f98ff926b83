/*
 * Holds a bindable JsonMapper view model and the toolbar and web view of a web page layout. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding,
 * keeping those two views but not the line view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.json.JsonMapper;

public abstract class WebPageBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public JsonMapper viewModel;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebPageBinding(Object bindingComponent, View root, int localFieldCount, View line, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
