/*
 * Base for a binding over a text view and a button that also carries the mText string. The
 * subclass copies that string into the text view, while the button is only exposed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EraseKeyBindingBase extends ViewDataBinding {
    public EraseKeyBindingBase(Object bindingComponent, View root, int localFieldCount, final TextView textView, final Button button) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.button = button;
    }
    public final TextView textView;
    public final Button button;

    @Bindable
    public String mText;
}
