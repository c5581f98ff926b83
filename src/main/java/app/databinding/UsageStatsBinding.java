/*
 * Declares the usage statistics layout's binding. It exposes no view fields or bindable variables
 * and only passes the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UsageStatsBinding extends ViewDataBinding {
    public UsageStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button last7daysButton, TextView list, Button todayButton, TextView usageTime,
      Button yesterdayButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
