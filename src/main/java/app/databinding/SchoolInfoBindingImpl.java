/*
 * Binds a school info layout so that clicks on the school title run the SchoolNewsViewModel's
 * emptyCallback through ClickBindings with the view model's cache. A new view model (bit 0) or an
 * invalidate (bit 1) both fall under mask 0b11, so every pass re-applies the click binding. No
 * observables are registered, so only setVariable and invalidateAll cause work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ThrottledClickHandler;
import io.pelveren.app.store.R;
import kotlin.Unit;
import app.ui.school.SchoolNewsViewModel;
import kotlin.jvm.functions.Function0;
import app.util.ClickBindings;

public class SchoolInfoBindingImpl extends SchoolInfoBinding {
  // View ids mapped to their binding indexes.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 2 to 5 are mapped by id; slot 1, the school title, comes from its binding tag and slot
    // 0 is the root.
    viewIdMap.put(R.id.clSchoolInfo, 2);
    viewIdMap.put(R.id.tvSchoolInfoName, 3);
    viewIdMap.put(R.id.rvSchoolNoti, 4);
    viewIdMap.put(R.id.tvNoSchool, 5);
  }

  public SchoolInfoBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, viewIdMap));
  }

  private SchoolInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // bindings[4] becomes notiList and bindings[1] schoolTitle; the other views only fill the
    // parameter list.
    super(
      component, root, 0, (ConstraintLayout) bindings[2], (RecyclerView) bindings[4],
      (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.schoolTitle.setTag(null);
    // Tag the root view with this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Actually setup click listener.
  @Override
  public void executeBindings() {
    // Declarations.
    long dirtyFlags;
    Function0<Unit> emptyCallback = null;
    ThrottledClickHandler cache = null;
    // Synchronize.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SchoolNewsViewModel viewModel = this.viewModel;
    // With a null view model, bindClick receives null for both cache and callback.
    if ((dirtyFlags & 0b11L) != 0L) {
      // Assign view model fields.
      if (viewModel != null) {
        emptyCallback = viewModel.emptyCallback;
        cache = viewModel.getCache();
      }
    }
    if ((dirtyFlags & 0b11L) != 0L) {
      // Bind.
      ClickBindings.bindClick(this.schoolTitle, cache, emptyCallback);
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
      // Bit 1 alone is enough because the only mask in executeBindings, 0b11, includes it.
      dirtyFlags = 0b10L;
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
      // Example: setVariable(11, vm) sets bit 0, so the next pass sees 0b01 & 0b11 and rebinds the
      // title's click to vm.
      viewModel = (SchoolNewsViewModel) item;
      synchronized (this) {
        // More flags.
        dirtyFlags |= 0b1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    } else {
      return false;
    }
    return true;
  }
}
