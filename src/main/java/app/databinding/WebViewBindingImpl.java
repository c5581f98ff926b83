/*
 * Binds a web view layout whose toolbar click runs the ChangedAgreementsRetryController's
 * retryAction through ClickBindings with the controller's cache. Setting the controller (id 11,
 * bit 0) or invalidating (bit 1) marks the binding dirty, and executeBindings re-applies the click
 * binding whenever either bit is set. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.agreement.ChangedAgreementsRetryController;
import app.click.ThrottledClickHandler;
import io.pelveren.app.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ClickBindings;

public class WebViewBindingImpl extends WebViewBinding2 {
  // View ids mapped to their binding indexes.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 2 and 3 are mapped by id; slot 1, the toolbar, comes from its binding tag and slot 0
    // is the root.
    viewIdMap.put(R.id.line, 2);
    viewIdMap.put(R.id.webView, 3);
  }

  public long dirtyFlags = -1L;

  public WebViewBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, viewIdMap));
  }

  private WebViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // bindings[1] is the toolbar and bindings[3] the web view; the view in slot 2 is passed but
    // not kept.
    super(
        component, root, 0, (View) bindings[2], (Toolbar) bindings[1],
        (WebView) bindings[3]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    // Tag the root view with this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Actually setup click listener.
  @Override
  public void executeBindings() {
    // Declarations.
    long dirtyFlags;
    Function0<Unit> retryAction = null;
    ThrottledClickHandler cache = null;
    // Synchronize.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ChangedAgreementsRetryController viewModel = this.viewModel;
    // With no controller, retryAction and cache both stay null when passed to bindClick.
    if ((dirtyFlags & 0b11L) != 0L) {
      // Assign view model fields.
      if (viewModel != null) {
        retryAction = viewModel.retryAction;
        cache = viewModel.getCache();
      }
    }
    if ((dirtyFlags & 0b11L) != 0L) {
      // Bind.
      ClickBindings.bindClick(this.toolbar, cache, retryAction);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronize.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    // Synchronize.
    synchronized (this) {
      // Bit 1 falls inside the 0b11 mask, so a full invalidate re-applies the toolbar click.
      dirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int ignored, @Nullable Object ignored2, int ignored3) {
    return false;
  }

  // Allow variable input.
  @Override
  public boolean setVariable(int id, @Nullable Object item) {
    // Update the ViewModel.
    if (11 == id) {
      // Only id 11 is accepted; storing the controller sets bit 0 and requests a rebind so the
      // toolbar click picks up its retryAction.
      viewModel = (ChangedAgreementsRetryController) item;
      // More flags.
      synchronized (this) {
        dirtyFlags |= 0b1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    } else {
      return false;
    }
    return true;
  }
}
