/*
 * Holds a scrolling form's button and text view, plus a bindable LoginViewModel2 field. The image,
 * spacer and scroll-view root passed to the constructor are not kept. A subclass supplies the
 * views in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.LoginViewModel2;

public abstract class ScrollFormBinding extends ViewDataBinding {

    @Bindable
    public LoginViewModel2 viewModel;
    public final AppCompatButton button;
    public final AppCompatTextView textView;
    public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , AppCompatTextView textView
        , AppCompatImageView imageView
        , View spacerView
        , ScrollView root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }
}
