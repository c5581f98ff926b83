/*
 * Shows a PlayStoreAppMonitoring record as two labels. The first is the collection date, formatted
 * with the usage_date_format string in the default locale; the second is the total used time,
 * formatted with usage_time_format in UTC. Setting the monitoring object (id 2) sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings redraws both labels whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.android.core.model.PlayStoreAppMonitoring;
import io.pelveren.app.store.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UsageTimeBinding extends AppMonitorBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.subject, 3);
    VIEWS_WITH_IDS.put(R.id.today, 4);
  }

  public long mDirtyFlags = -1L;

  public UsageTimeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private UsageTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are the first and second labels, found by binding tag, so their tags are
    // cleared. Slots 3 and 4 come from the id map.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted: the object is stored, bit 0x1 is set and a rebind is requested.
    if (2 == variableId) {
      this.monitoring = (PlayStoreAppMonitoring) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Long monitoringGetCollectedTime = null;
    Long monitoringGetTotalUsedTime = null;
    PlayStoreAppMonitoring monitoring = this.monitoring;
    long monitoringGetCollectedTimeLong0 = 0L;

    if ((dirtyFlags & 0x3L) != 0) {
        if (monitoring != null) {
            monitoringGetCollectedTime = monitoring.getCollectedTime();
            monitoringGetTotalUsedTime = monitoring.getTotalUsedTime();
        }

        // A null collected time leaves the primitive at 0, the same value the date step treats as
        // not yet collected.
        if (monitoringGetCollectedTime != null) {
            monitoringGetCollectedTimeLong0 = monitoringGetCollectedTime;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextView dateView = this.firstLabel;
        // The pattern is read from resources on each pass. Example: a collected time of 0 or null
        // formats new Date(), the current moment, while any other value is read as epoch
        // milliseconds.
        String dateFormat = dateView.getResources().getString(R.string.usage_date_format);
        // no collection time yet: show the current date
        dateView.setText(new SimpleDateFormat(dateFormat, Locale.getDefault())
            .format(monitoringGetCollectedTimeLong0 != 0L ? new Date(monitoringGetCollectedTimeLong0) : new Date()));
        TextView timeView = this.secondLabel;
        String timeFormat = timeView.getResources().getString(R.string.usage_time_format);
        SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.getDefault());
        // the used time is a duration, so it is formatted without a zone offset
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Example: 5,400,000 ms (90 minutes) becomes 01:30 under an HH:mm pattern, since UTC adds
        // no offset. A null total formats as the zero instant, which is 00:00 under that pattern.
        timeView.setText(format.format(new Date(monitoringGetTotalUsedTime != null ? monitoringGetTotalUsedTime : 0L)));
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
