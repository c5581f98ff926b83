/*
 * Holds references to a list screen's title, recycler view and two buttons, plus a bindable
 * ChangedAgreementsDelegate model field. A subclass passes in the inflated views by position. The
 * line and toolbar views it also passes are not stored here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.agreement.ChangedAgreementsDelegate;

public abstract class ListActionBinding extends ViewDataBinding {

    @Bindable
    public ChangedAgreementsDelegate viewModel;
    public final RecyclerView recyclerView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView titleView;
    /**
     * Argument order must match the subclass's casts exactly, because each view is assigned by
     * position.
     */
    public ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatTextView titleView
        , View lineView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }
}
