/*
 * Holds direct references to the avatar, arrow and text views of a list-row layout so code can
 * fill them after inflation. A subclass passes in views it has already found, and the binding
 * component, root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ArrowItemBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final ImageView arrowView;
    public final TextView descriptionView;
    public final TextView settingView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * Arguments are matched by position, not by name. The two ConstraintLayout arguments are
     * accepted but not kept as fields.
     */
    public ArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout border
        , ConstraintLayout root
        , ImageView avatarView
        , ImageView arrowView
        , TextView settingView
        , TextView descriptionView
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.arrowView = arrowView;
        this.descriptionView = descriptionView;
        this.settingView = settingView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
    public static final int DEFAULT = 0;
}
