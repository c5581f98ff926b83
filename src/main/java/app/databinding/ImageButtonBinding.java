/*
 * Declares a binding for a row with a delete image button, a text view and an inner layout, and
 * exposes none of them as fields. The bindable ListViewModel slot is its only public state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ListViewModel;

public abstract class ImageButtonBinding extends ViewDataBinding {
  @Bindable
  public ListViewModel viewModel;

  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton delete, ConstraintLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
