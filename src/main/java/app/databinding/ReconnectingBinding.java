/*
 * Declares the reconnecting screen's binding. It keeps the title text and phone input as public
 * fields and holds bindable viewModel and activity variables, which the concrete subclass sets
 * through setVariable and setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.PlaceholderViewModel;
import io.pelveren.app.store.ui.pairing.ReconnectingActivity;

public abstract class ReconnectingBinding extends ViewDataBinding {
    public ReconnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView description2, ImageView image, View line,
      AppCompatEditText phoneInput, AppCompatTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.phoneInput = phoneInput;
    }

    @Bindable
    public PlaceholderViewModel viewModel;

    public final AppCompatTextView titleText;

    public final AppCompatEditText phoneInput;

    @Bindable
    public ReconnectingActivity activity;

    /**
     * Implemented by the subclass to store the activity and trigger a rebind of the send button's
     * click.
     */
    public abstract void setActivity(ReconnectingActivity activity);

}
