/*
 * Base binding with one text view and an SmsListViewModel bound as a @Bindable property, leaving
 * all rebinding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.blocking.SmsListViewModel;

public abstract class TextBindingBase extends ViewDataBinding {
    public TextBindingBase(Object bindingComponent, View root, int localFieldCount, final TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
    public final TextView label;

    @Bindable
    public SmsListViewModel viewModel;
}
