/*
 * Declares the contacts layout binding, with a bindable viewModel of type BaseBindingFragment and
 * an abstract setHandler. The constructor accepts the RecyclerView but keeps no field for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kakao.BaseBindingFragment;
import kakao.ContactsFragment;

public abstract class ContactsBinding extends ViewDataBinding {
  @Bindable
  public BaseBindingFragment viewModel;

  public ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contacts) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(ContactsFragment handler);
}
