/*
 * Holds the bindable notification view model and the back button for the notification layout, and
 * declares setFragment() for subclasses to implement. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding; of the four views it receives, it
 * keeps only the back button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import io.pelveren.app.store.ui.home.notification.NotificationFragment;
import app.ui.notification.NotificationViewModel;

public abstract class NotificationBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public NotificationViewModel viewModel;
    public final ImageButton backButton;

    public NotificationBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, ConstraintLayout clLayout, TabLayout tabLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setFragment(NotificationFragment fragment);
}
