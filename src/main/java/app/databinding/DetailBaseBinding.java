/*
 * Base binding for a layout with label, description, divider, subject and title views; its
 * constructor hands only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLabel
        , android.widget.TextView description
        , android.view.View divider
        , android.widget.TextView subject
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
