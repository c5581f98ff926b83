/*
 * Holds the recycler view of a list layout and a bindable SettingsDefaults model field. The
 * constructor stores the view given by a subclass and passes the rest on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsDefaults;

public abstract class ListBinding extends ViewDataBinding {

    @Bindable
    public SettingsDefaults viewModel;
    public final RecyclerView recyclerView;
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
