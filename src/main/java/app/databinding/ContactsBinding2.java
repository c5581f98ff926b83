/*
 * Abstract binding base that holds the contacts list, the empty-state container and a bindable
 * phone book view model. The subclass passes the views in from its mapped bindings array. The
 * constructor accepts a description view but does not keep it, and it stores emptyContacts in the
 * container field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kakao.PhoneBookViewModel;

/**
 * Base for the contacts list layout. viewModel is bindable but gets no setter here.
 */
public abstract class ContactsBinding2 extends ViewDataBinding {
  public final RecyclerView contacts;

  public final ConstraintLayout container;

  @Bindable
  public PhoneBookViewModel viewModel;

  public ContactsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contacts, AppCompatTextView description, ConstraintLayout emptyContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contacts = contacts;
    this.container = emptyContacts;
  }
}
