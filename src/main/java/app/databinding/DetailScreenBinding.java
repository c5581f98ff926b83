/*
 * Binds a scrolling form to a LoginViewModel2 by wiring two click targets: the button runs the
 * view model's loginAction and the message text runs its agreementAction, both through the view
 * model's ThrottledClickHandler cache. setVariable marks bit 0x1 and invalidateAll marks bit 0x2,
 * and executeBindings rebinds both clicks when either bit is set. Nothing observable is
 * registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ThrottledClickHandler;
import app.util.ClickBindings;
import io.pelveren.app.store.R;
import login.LoginViewModel2;

public class DetailScreenBinding  extends ScrollFormBinding {
  /**
   * Slot 1 of the mapped views, and the target of agreementAction.
   */
  public final AppCompatTextView messageView;
  public long dirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(io.pelveren.app.store.R.id.image, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.line, 6);
  }

  public DetailScreenBinding(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills 7 slots: the root at 0, the message at 1, the button at 2, and the
    // id-mapped views at 3 to 6.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
  }

  private DetailScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Passes 0 as the local field count because this binding observes no fields.
    super(_bindingComponent, _root, 0,(AppCompatButton) bindings[2],(AppCompatTextView) bindings[5],(AppCompatImageView) bindings[4],(View) bindings[6],(ScrollView) bindings[3]);
    button.setTag(null);
    ConstraintLayout view7 = (ConstraintLayout) bindings[0];
    view7.setTag(null);
    messageView = (AppCompatTextView) bindings[1];
    messageView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean ret = false;
    // Only id 11 is handled: the view model is stored and bit 0x1 is set. Other ids return false
    // without touching it.
    if (11 == variableId) {
      viewModel = (LoginViewModel2) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
      ret = true;
    }
    return ret;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginViewModel2 viewModel0 = viewModel;

    kotlin.jvm.functions.Function0<kotlin.Unit> loginAction = null;
    ThrottledClickHandler cache = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> agreementAction = null;

    // With a null view model the three locals stay null, and bindClick receives nulls.
    if ((dirtyFlags & 3) != 0) {

      if (viewModel0 != null) {
        loginAction = viewModel0.loginAction;
        agreementAction = viewModel0.agreementAction;
        cache = viewModel0.getCache();
      }


    }
    // runs if any dirty bits are set
    if ((dirtyFlags & 3) != 0) {

      ClickBindings.bindClick(button, cache,
          loginAction);

      ClickBindings.bindClick(messageView, cache,
          agreementAction);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone satisfies the mask of 3 in executeBindings, so both clicks are bound on the
      // first pass.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
