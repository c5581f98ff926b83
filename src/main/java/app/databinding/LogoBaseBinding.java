/*
 * Base binding that holds the IntroViewModel for a logo layout; its constructor accepts the logo
 * image view but forwards only the standard arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import intro.IntroViewModel;

public abstract class LogoBaseBinding extends ViewDataBinding {
    @Bindable
    public IntroViewModel viewModel;

    public LogoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
