/*
 * Holds the bindable DailyHistoryViewModel and a single text view; the constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and keeps the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dailyhistory.DailyHistoryViewModel;

public abstract class SimpleTextBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public DailyHistoryViewModel viewModel;
    public final TextView textView;

    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
