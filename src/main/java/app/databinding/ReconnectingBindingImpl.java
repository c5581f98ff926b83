/*
 * Binds a ReconnectingActivity to the reconnecting layout. Nothing is observed, so only
 * setActivity and invalidateAll mark the binding dirty. When invalidate-all is pending,
 * executeBindings sets the title text once from an HTML string resource. Whenever the activity or
 * invalidate-all bit is set, it binds the activity's onSendSms action and click throttle to the
 * button at slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickThrottle;
import pairing.PlaceholderViewModel;
import app.util.ClickBindings;
import app.util.HtmlUtils;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.pairing.ReconnectingActivity;

public class ReconnectingBindingImpl extends ReconnectingBinding {

    /**
     * Slots 3 to 8 hold the id-only views; slots 1 and 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(io.pelveren.app.store.R.id.image, 5);
        sViewsWithIds.put(io.pelveren.app.store.R.id.title, 6);
        sViewsWithIds.put(R.id.phoneNumber, 7);
        sViewsWithIds.put(R.id.description2, 8);
    }
    // bit 1: activity, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * The button at slot 2 that receives the send action; the base class has no field for it.
     */
    public final AppCompatButton mboundView2;

    public ReconnectingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ReconnectingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (AppCompatEditText) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[3]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // This only stores the view model; no dirty bit is set and no rebind is requested.
            this.viewModel = (PlaceholderViewModel) variable;
        }
        else if (1 == variableId) {
            setActivity((ReconnectingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2), which the 0x6 mask in executeBindings picks up to rebind the button's
     * click.
     */
    @Override
    public void setActivity(ReconnectingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReconnectingActivity activity = this.activity;
        // 0x6 covers the activity bit and invalidate-all.
        long activityFlags = dirtyFlags & 0x6L;
        ClickThrottle activityGetClickThrottle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> activityOnSendSms;

        if (activityFlags != 0 && activity != null) {
                activityOnSendSms = activity.onSendSms;
                activityGetClickThrottle = activity.getClickThrottle();
        }
        else {
                activityOnSendSms = null;
        }
        // Only invalidate-all (0x4) sets the title, so setting a new activity does not reload it.
        if ((dirtyFlags & 0x4L) != 0) {
                TextView titleTextView = this.titleText;
                // The resource string is passed through HtmlUtils.fromHtmlCompat, and the result
                // is set on the view via TextViewBindingAdapter.
                TextViewBindingAdapter.setText(titleTextView, HtmlUtils.fromHtmlCompat(titleTextView.getResources().getString(R.string.reconnect_description1)));
        }
        if (activityFlags != 0) {
                // With no activity, both the action and the throttle passed here are null.
                ClickBindings.bindClick(this.mboundView2, activityGetClickThrottle, activityOnSendSms);
        }
    }
}
