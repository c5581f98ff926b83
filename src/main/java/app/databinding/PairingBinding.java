/*
 * Holds a pairing screen's button, two edit texts and title, plus bindable PairingViewModel and
 * PairingFragment fields. The logo view passed to the constructor is not kept. Each subclass must
 * implement setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.PairingViewModel;
import io.pelveren.app.store.ui.pairing.PairingFragment;

public abstract class PairingBinding extends ViewDataBinding {

    @Bindable
    public PairingViewModel viewModel;
    @Bindable
    public PairingFragment fragment;
    public final Button button;
    public final AppCompatEditText editText;
    public final EditText inputEditText;
    public final AppCompatTextView titleView;
    public PairingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView logoView
        , Button button
        , AppCompatEditText editText
        , EditText inputEditText
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.inputEditText = inputEditText;
        this.titleView = titleView;
    }
    /**
     * Declared here so callers can set the fragment through this base type without knowing which
     * concrete subclass they hold.
     */
    public abstract void setFragment(PairingFragment a);
}
