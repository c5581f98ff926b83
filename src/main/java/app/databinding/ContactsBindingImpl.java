/*
 * Binds the contacts layout, which has no expressions to evaluate. It maps two views and stores
 * the viewModel variable. Each pass only clears the dirty flags and touches no view. setVariable
 * accepts variable ids 11 and 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.pelveren.app.store.R;

import kakao.BaseBindingFragment;
import kakao.ContactsFragment;

public class ContactsBindingImpl extends ContactsBinding {
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    // Only the RecyclerView is located by id; slot 0 holds the root.
    sViewIds.put(R.id.contacts, 1);
  }

  public long mDirtyFlags = -1L;

  public ContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
  }

  private ContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 makes hasPendingBindings return true until the next executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Storing the view model marks no dirty bit and requests no rebind, so this call alone
    // schedules no pass.
    if (11 == variableId) {
      this.viewModel = (BaseBindingFragment) variable;
    } else {
      // Any id other than 11 or 8 is rejected with false.
      if (8 != variableId) {
        return false;
      }
      // The handler is accepted but not bound by this layout.
      ContactsFragment handler = (ContactsFragment) variable;
    }
    return true;
  }

  @Override
  public void setHandler(ContactsFragment handler) {
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
