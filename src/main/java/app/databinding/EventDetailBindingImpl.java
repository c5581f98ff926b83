/*
 * Binding for an event detail layout that maps six views by id but binds no data to them. The
 * dirty flags only record that a pass is pending: invalidateAll sets bit 1 and requests a rebind,
 * and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.app.store.R;

public class EventDetailBindingImpl extends EventDetailBinding {
  // View ids mapped to their binding indexes.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 6 come from these ids; slot 0 is the root ConstraintLayout.
    viewIdMap.put(R.id.subject, 1);
    viewIdMap.put(io.pelveren.app.store.R.id.title, 2);
    viewIdMap.put(R.id.description, 3);
    viewIdMap.put(R.id.location, 4);
    viewIdMap.put(R.id.divider, 5);
    viewIdMap.put(R.id.btn_label, 6);
  }

  public long dirtyFlags = -1L;

  public EventDetailBindingImpl(DataBindingComponent component, View root) {
    // Seven slots cover the root and the six mapped views.
    this(component, root, mapBindings(component, root, 7, null, viewIdMap));
  }

  private EventDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The argument order decides what each parameter receives, for example bindings[3] goes to
    // description; 0 observable fields are declared.
    super(
      component, root, 0, (TextView) bindings[6], (TextView) bindings[3], (View) bindings[5],
      (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tag the root view with this binding.
    root.setTag(R.id.dataBinding, this);
    // Schedules one pass, which only clears the pending bit.
    invalidateAll();
  }

  // Don't actually bind an onClick here.
  @Override
  public void executeBindings() {
    // Synchronize.
    synchronized (this) {
      // Reset.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronize.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    // Synchronize.
    synchronized (this) {
      // Bit 1 only marks a pass as pending, so hasPendingBindings reports true until
      // executeBindings clears it.
      dirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int ignored, @Nullable Object ignored2, int ignored3) {
    // Nothing is registered for observation, so no change is ever reported.
    return false;
  }

  // Allow variable input; the string value is accepted but not bound.
  @Override
  public boolean setVariable(int id, @Nullable Object item) {
    // Id 2 is cast to String and dropped; every other id returns false so the caller knows this
    // layout has no such variable.
    if (2 == id) {
      String value = (String) item;
    } else {
      return false;
    }
    return true;
  }
}
