/*
 * Holds the bindable view model together with the list and progress-bar views of a list layout
 * with a progress indicator. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding and keeps both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TermsAndConditionsViewModel;

public abstract class ListWithProgressBase extends ViewDataBinding {
    @androidx.databinding.Bindable
    public TermsAndConditionsViewModel viewModel;
    public final RecyclerView listView;
    public final ProgressBar progressBar;

    public ListWithProgressBase(Object bindingComponent, View root, int localFieldCount, RecyclerView list, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.listView = list;
        this.progressBar = progressBar;
    }
}
