/*
 * Holds three text views of a title/value row and a bindable position. The constructor receives
 * five text views but stores only the first, fourth and fifth. Each subclass must implement
 * setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {

    @Bindable
    public Integer position;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView
        , TextView imageView
        , TextView descriptionView
        , TextView secondTextView
        , TextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
    public abstract void setPosition(Integer a);
}
