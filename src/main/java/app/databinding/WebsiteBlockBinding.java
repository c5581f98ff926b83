/*
 * Holds the views of a website-blocking screen: two action buttons, an input field, title and
 * description texts, a recycler view and an add button. It also has bindable WebsiteBlockViewModel
 * and WebsiteBlockFragment fields. The constructor stores those seven views and does not keep the
 * empty-state text view it also receives. Each subclass must implement setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pelveren.app.store.ui.home.activity.control.WebsiteBlockFragment;
import ui.blocking.WebsiteBlockViewModel;

public abstract class WebsiteBlockBinding extends ViewDataBinding {

    @Bindable
    public WebsiteBlockViewModel viewModel;
    @Bindable
    public WebsiteBlockFragment fragment;
    public final Button firstButton;
    public final Button secondButton;
    public final EditText editText;
    public final TextView titleView;
    public final TextView descriptionView;
    public final RecyclerView recyclerView;
    public final Button addButton;
    public WebsiteBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , EditText editText
        , TextView titleView
        , TextView descriptionView
        , RecyclerView recyclerView
        , Button addButton
        , TextView emptyTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }
    /**
     * Declared here so callers can set the fragment through this base type without knowing the
     * concrete subclass.
     */
    public abstract void setFragment(WebsiteBlockFragment a);
}
