/*
 * Forwards taps on the date, time and status texts to the current ActivityFragment. setFragment
 * sets bit 1 and invalidateAll sets bit 2; executeBindings reacts to either (mask 6) by reusing
 * one ClickListener, pointing it at the fragment and attaching it to the three views. No
 * observables are registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.activity.ActivityFragment;
import app.monitoring.AppMonitoringViewModel;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding  {
  // View ids mapped to their binding indexes.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Created on the first bind that has a fragment and reused after that, so later rebinds only
   * swap its target.
   */
  public ClickListener clickListener;

  public long dirtyFlags = -1L;

  static {
    // Slots 4 to 11 are found by id; slot 0 is the root and slots 1 to 3 the tagged date, time and
    // status texts.
    viewIdMap.put(R.id.profile, 4);
    viewIdMap.put(io.pelveren.app.store.R.id.text, 5);
    viewIdMap.put(R.id.recyclerView, 6);
    viewIdMap.put(io.pelveren.app.store.R.id.text2, 7);
    viewIdMap.put(R.id.text4, 8);
    viewIdMap.put(R.id.text5, 9);
    viewIdMap.put(R.id.text51, 10);
    viewIdMap.put(R.id.text52, 11);
  }

  public ActivityFragmentBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 12, null, viewIdMap));
  }

  private ActivityFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // These positions decide each field: bindings[5] becomes nameText, [1] dateText, [2] timeText
    // and [3] statusText; 0 observable fields are declared.
    super(
        component, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[6],
        (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[3]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    // Tag the root view with this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setFragment(@Nullable ActivityFragment fragment) {
    // Update field.
    this.fragment = fragment;
    // Update flags.
    synchronized (this) {
      dirtyFlags |= 0b10L;
    }
    // Notify.
    notifyPropertyChanged(1);
    requestRebind();
  }

  // Actually setup click listener.
  @Override
  public void executeBindings() {
    // Declarations.
    long dirtyFlags;
    ClickListener clickListener = null;
    // Synchronize.
    synchronized (this) {
      // Grab.
      dirtyFlags = this.dirtyFlags;
      // Reset.
      this.dirtyFlags = 0L;
    }
    ActivityFragment fragment = this.fragment;
    // With a null fragment the local listener stays null, so the block below sets null listeners
    // and the three texts stop handling clicks.
    if ((dirtyFlags & 6L) != 0L && fragment != null) {
      clickListener = this.clickListener;
      if (clickListener == null) {
        clickListener = new ClickListener();
        this.clickListener = clickListener;
      }
      // Set fragment.
      clickListener.fragment = fragment;
    }
    // Example: after setFragment(f) the flags are 2, 2 & 6 is nonzero, so all three texts get the
    // listener that now targets f.
    if ((dirtyFlags & 6L) != 0L) {
      // Set click listener.
      this.dateText.setOnClickListener(clickListener);
      this.timeText.setOnClickListener(clickListener);
      this.statusText.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Declarations.
    boolean dirtyFlags;
    // Synchronize.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags != 0L;
    }
    return dirtyFlags;
  }

  @Override
  public void invalidateAll() {
    // Synchronize.
    synchronized (this) {
      // Reset.
      dirtyFlags = 0b100L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int ignored, @Nullable Object ignored2, int ignored3) {
    return false;
  }

  // Allow variable input.
  @Override
  public boolean setVariable(int id, @Nullable Object item) {
    // Update the ViewModel.
    if (11 == id) {
      // The view model is stored without a dirty bit or rebind, and executeBindings never reads
      // it.
      viewModel = (AppMonitoringViewModel) item;
    } else if (1 == id) {
      // Or the fragment.
      setFragment((ActivityFragment) item);
    } else {
      return false;
    }
    return true;
  }

  // Simple click listener.
  public static class ClickListener implements View.OnClickListener {
    // Members.
    public ActivityFragment fragment;

    @Override
    public void onClick(View view) {
      // executeBindings assigns the fragment before attaching the listener, so an attached
      // listener has a non-null target.
      fragment.onClick(view);
    }
  }
}
