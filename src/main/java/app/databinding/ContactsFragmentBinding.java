/*
 * Concrete binding for the contacts layout. The constructor maps the inflated tree into a
 * four-slot array, hands the slots to the base class, tags the root with this binding and marks
 * everything dirty. No view is bound to data, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kakao.PhoneBookViewModel;
import io.pelveren.app.store.R;

public class ContactsFragmentBinding extends ContactsBinding2 {
  /**
   * Maps view ids to their slot in the bindings array. Slot 0 is the root ConstraintLayout, which
   * the private constructor casts only to clear its tag.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.description, 1);
    VIEWS_WITH_IDS.put(R.id.contacts, 2);
    VIEWS_WITH_IDS.put(R.id.empty_contacts, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Field
   * initializers run before the constructor body, so that call always wins.
   */
  public long mDirtyFlags = -1L;

  public ContactsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private ContactsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1],
        (ConstraintLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 11 only stores the view model: it sets no dirty bit and requests no rebind. Any other id
    // returns false so the caller knows the variable was not consumed.
    if (11 == variableId) {
      this.viewModel = (PhoneBookViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
