/*
 * Binds a layout that holds a single RecyclerView. setVariable with id 11 stores a
 * SettingsDefaults view model, but no dirty bit is set, and executeBindings binds nothing: it only
 * clears the pending bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsDefaults;
import io.pelveren.app.store.R;

public class RecyclerItemBinding  extends ListBinding {
  public long dirtyFlags = -1L;

  public RecyclerItemBinding(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings with no id map returns one slot, the RecyclerView at index 0. A local field
    // count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0,(RecyclerView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);
    recyclerView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean ret = false;
    if (11 == variableId) {
      // No dirty bit is set and no rebind is requested here. Any other id returns false.
      viewModel = (SettingsDefaults) variable;
      ret = true;
    }
    return ret;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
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
