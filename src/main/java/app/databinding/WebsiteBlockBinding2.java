/*
 * Binds a website-blocking screen to a WebsiteBlockViewModel and a WebsiteBlockFragment. The
 * fragment's onSubmit and onClose actions, with its ClickThrottle, are bound to firstButton and
 * addButton whenever the fragment or a full rebind is pending. secondButton gets mCallback12 on
 * each full rebind, and its clicks land in onClick, which empties the view model's website list.
 * The view model is read at click time, so the bit 0x1 that setVariable sets enters no mask in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickThrottle;
import java.util.Collections;
import app.util.ClickBindings;
import callback.ClickHandler;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.activity.control.WebsiteBlockFragment;
import ui.blocking.WebsiteBlockViewModel;

public class WebsiteBlockBinding2  extends WebsiteBlockBinding implements
    ClickHandler.ClickListener {
  public long dirtyFlags = -1L;
  /**
   * Built with this binding as its ClickHandler.ClickListener and callback id 1. It is created
   * once in the constructor and attached to secondButton only on a full rebind.
   */
  public final View.OnClickListener mCallback12;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 4);
    // mapBindings slots: 0 is the root, 1 to 3 are three buttons found by tag, and 4 to 8 are the
    // id-mapped views here.
    sViewsWithIds.put(io.pelveren.app.store.R.id.et_website, 5);
    sViewsWithIds.put(io.pelveren.app.store.R.id.list_num, 6);
    sViewsWithIds.put(io.pelveren.app.store.R.id.recyclerView, 7);
    sViewsWithIds.put(io.pelveren.app.store.R.id.list, 8);
  }

  public WebsiteBlockBinding2(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
  }

  private WebsiteBlockBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0,(Button) bindings[1],(Button) bindings[3],(EditText) bindings[5],(TextView) bindings[8],(TextView) bindings[6],(RecyclerView) bindings[7],(Button) bindings[2],(TextView) bindings[4]);
    firstButton.setTag(null);
    secondButton.setTag(null);
    ConstraintLayout view9 = (ConstraintLayout) bindings[0];
    view9.setTag(null);
    addButton.setTag(null);
    _root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    // Created before invalidateAll, so the listener exists by the time the first executeBindings
    // attaches it.
    mCallback12 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 11 stores the view model, and id 18 goes through setFragment. A wrong type throws
    // ClassCastException, and other ids return false.
    if (11 == variableId) {
      viewModel = (WebsiteBlockViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else if (18 == variableId) {
      setFragment((WebsiteBlockFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(WebsiteBlockFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebind both fragment click handlers.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WebsiteBlockFragment fragment0 = fragment;
    kotlin.jvm.functions.Function0<kotlin.Unit> fragmentOnClose = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> fragmentOnSubmit = null;
    ClickThrottle v0 = null;

    // 0x6 covers the fragment or a full rebind. With a null fragment, nulls are passed to
    // bindClick.
    if ((dirtyFlags & 0x6) != 0 && fragment0 != null) {
      // read fragment.onClose
      fragmentOnClose = fragment0.onClose;
      // read fragment.onSubmit
      fragmentOnSubmit = fragment0.onSubmit;
      // read fragment.getCache()
      v0 = fragment0.getCache();
    }
    if ((dirtyFlags & 0x6) != 0) {

      ClickBindings.bindClick(this.firstButton, v0,
              fragmentOnSubmit);
      ClickBindings.bindClick(this.addButton, v0,
              fragmentOnClose);
    }
    // Only 0x4 attaches mCallback12, because the listener depends on neither variable.
    if ((dirtyFlags & 0x4) != 0) {

      this.secondButton.setOnClickListener(mCallback12);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone satisfies both masks in executeBindings.
      dirtyFlags = 0x4L;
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
  /**
   * callbackId and the view are ignored: every call empties the website list ("Clear all").
   * When no view model is set, the click does nothing.
   */
  @Override
  public final void onClick(int callbackId, View callbackArg0) {
    // localize variables for thread safety
    WebsiteBlockViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Replaces the website list data with Collections.emptyList, an immutable empty list,
      // through setLiveValue.
      viewModel.setLiveValue(viewModel.getWebsiteListData(), Collections.emptyList());
    }
  }
}
