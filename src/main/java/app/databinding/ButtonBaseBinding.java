/*
 * Abstract base binding that keeps the action button of its layout and offers a static inflate.
 * inflate hands the inflater, the parent and the attach flag to DataBindingUtil.inflate with a
 * fixed layout resource, and returns the binding it creates.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding  extends ViewDataBinding {
  public static final int EMPTY_ID = 0;
  public final AppCompatButton actionButton;

  public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatTextView alertView, AppCompatTextView descriptionView, AppCompatTextView leadingView, AppCompatImageView marketLogoView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

    /**
     * attachToRoot decides whether the new view is added to root. root may be null when the view
     * is attached later and attachToRoot is false.
     */
    public static ButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.pelveren.app.store.R.layout.dialog_find_password_guide, root, attachToRoot);
    }
}
