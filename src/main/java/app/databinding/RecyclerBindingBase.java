/*
 * Base binding for an agreements list screen. It holds final references to a check box, a layout,
 * a RecyclerView, a text view, a button and a progress bar, plus an AgreementViewModel. It
 * declares no abstract members, so a subclass supplies all rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import login.AgreementViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, final CheckBox checkBox, final LinearLayout layout, final RecyclerView recyclerView, final TextView emptyText, final Button button, final ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.button = button;
        this.progressBar = progressBar;
    }
    public final CheckBox checkBox;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final Button button;
    public final ProgressBar progressBar;

    @Bindable
    public AgreementViewModel viewModel;
}
