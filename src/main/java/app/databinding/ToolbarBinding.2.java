package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.ToolbarViewModel;

/**
 * Base for the shared toolbar layout. Only the Toolbar is kept as a field; the line view is not.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @Bindable
    public ToolbarViewModel viewModel;

    public final Toolbar toolbar;

}
