/*
 * Binds one app-list row to an AppViewHolder, turning four of its observable fields into the row's
 * texts and visibilities. setItem and field-change callbacks set bits in dirtyFlags and request a
 * rebind, and executeBindings then snapshots and clears those bits and updates only the views
 * whose mask matches. Bit 5 means a new item and bit 6 a full invalidate, so either refreshes
 * every view, while bits 0 to 3 each refresh only the view fed by one field.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.store.ui.AppListAdapter;

public class ActionItemBindingImpl extends ActionItemBinding  {
  // View ids mapped to their binding indexes.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the icon is looked up by id; slot 0 is the root and slots 1 to 4 come from the binding
    // tags that the constructor clears.
    viewIdMap.put(R.id.icon, 5);
  }

  // Members.
  public long dirtyFlags = -1L;

  public ActionItemBindingImpl(DataBindingComponent component, View root) {
    // Six slots are mapped (root, four tagged views and the icon) and handed to the private
    // constructor, which casts each one.
    this(component, root, mapBindings(component, root, 6, null, ActionItemBindingImpl.viewIdMap));
  }

  private ActionItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 4 is the action button, 5 the icon, and 1 to 3 become titleText, subtitleText and
    // detailText in that order; the leading 4 is the number of observable fields this binding
    // registers.
    super(
      component, root, 4, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5],
      (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
      (AppCompatTextView) bindings[3]
    );
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    // Tag the root view with this binding.
    root.setTag(io.pelveren.app.store.R.id.dataBinding, this);
    // The initial dirtyFlags of -1 is replaced here by bit 6 alone, which every mask includes, and
    // the first pass is scheduled so the views reflect the item before any field changes.
    invalidateAll();
  }

  // Don't actually bind an onClick here.
  @Override
  public void executeBindings() {
    // Declarations.
    long dirtyFlags;
    String titleTextTextItemTit = null;
    String subtitleTextTextItem = null;
    String detailTextTextItem = null;
    int actionButtonVisibility = 0;
    ObservableField subtitleTextTextItem0;
    ObservableField nameTextName0;
    boolean nameTextNameNotne;
    ObservableField titleTextTextItemTit0;
    boolean subtitleTextTextItemI;
    int detailTextVisibility = 0;
    ObservableField item0;

    // Synchronize.
    synchronized (this) {
      // Copying and clearing under the lock means a field change that arrives while views are
      // updated sets a fresh bit and causes another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AppListAdapter.AppViewHolder itemHolder = item;
    // 0b1101111 is the union of the four per-view masks below; if none of their bits is set
    // nothing is recomputed.
    if ((dirtyFlags & 0b1101111L) != 0L) {
      // Bit 0 (installed field), bit 5 or bit 6 recompute the action button; for example setItem
      // sets 0b100000, and 0b100000 & 0b1100001 is nonzero.
      if ((dirtyFlags & 0b1100001L) != 0L) {
        item0 = null;
        if (itemHolder != null) {
          item0 = itemHolder.installedField;
        }
        // Bind to the item.
        updateRegistration(0, item0);
        // safeUnbox turns a null holder, field or value into false, so the action button is shown
        // only when the installed value is true.
        nameTextNameNotne = ViewDataBinding.safeUnbox(item0 != null ? (Boolean) item0.get() : null);
        if ((dirtyFlags & 0b1100001L) != 0L) {
          if (nameTextNameNotne) {
            dirtyFlags |= 0b10000000000L;
          } else {
            dirtyFlags |= 0b1000000000L;
          }
        }
        if (nameTextNameNotne) {
          actionButtonVisibility = View.VISIBLE;
        } else {
          actionButtonVisibility = View.GONE;
        }
      }
      if ((dirtyFlags & 0b1100010L) != 0L) {
        nameTextName0 = (itemHolder != null) ? itemHolder.nameField : null;
        // Bind to the item.
        updateRegistration(1, nameTextName0);
        if (nameTextName0 != null) {
          // Despite its name this variable carries nameField's value, which is written into
          // titleText.
          titleTextTextItemTit = (String) nameTextName0.get();
        } else {
          titleTextTextItemTit = null;
        }
      }
      if ((dirtyFlags & 0b1100100L) != 0L) {
        // versionField is registered under index 2, matching bit 2 set by boolean2, and its value
        // feeds detailText.
        subtitleTextTextItem0 = (itemHolder != null) ? itemHolder.versionField : null;
        // Bind to the item.
        updateRegistration(2, subtitleTextTextItem0);
        if (subtitleTextTextItem0 != null) {
          detailTextTextItem = (String) subtitleTextTextItem0.get();
        } else {
          detailTextTextItem = null;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a missing version hides
        // detailText instead of showing a blank line.
        subtitleTextTextItemI = !TextUtils.isEmpty(detailTextTextItem);
        if ((dirtyFlags & 0b1100100L) != 0L) {
          if (subtitleTextTextItemI) {
            dirtyFlags |= 0b100000000L;
          } else {
            dirtyFlags |= 0b10000000L;
          }
        }
        if (subtitleTextTextItemI) {
          detailTextVisibility = View.VISIBLE;
        } else {
          detailTextVisibility = View.GONE;
        }
      }
      if ((dirtyFlags & 0b1101000L) != 0L) {
        // titleField feeds subtitleText, not titleText; its mask pairs bit 3 with the same bits 5
        // and 6.
        titleTextTextItemTit0 = (itemHolder != null) ? itemHolder.titleField : null;
        // Bind to the item.
        updateRegistration(3, titleTextTextItemTit0);
        if (titleTextTextItemTit0 != null) {
          subtitleTextTextItem = (String) titleTextTextItemTit0.get();
        } else {
          subtitleTextTextItem = null;
        }
      }
    }
    // The writes reuse the masks above, so a view is touched only when its value was recomputed; a
    // version-only change (bit 2, value 4) matches just the 0b1100100 block.
    if ((dirtyFlags & 0b1100001L) != 0L) {
      // Set visible or hidden.
      this.actionButton.setVisibility(actionButtonVisibility);
    }
    if ((dirtyFlags & 0b1100010L) != 0L) {
      // Set the text.
      TextViewBindingAdapter.setText(this.titleText, titleTextTextItemTit);
    }
    if ((dirtyFlags & 0b1101000L) != 0L) {
      // Set the text.
      TextViewBindingAdapter.setText(this.subtitleText, subtitleTextTextItem);
    }
    if ((dirtyFlags & 0b1100100L) != 0L) {
      // Set the text.
      TextViewBindingAdapter.setText(this.detailText, detailTextTextItem);
      // Set visible or hidden.
      this.detailText.setVisibility(detailTextVisibility);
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
      // Assigning replaces any pending bits; bit 6 alone suffices because every mask in
      // executeBindings contains it.
      dirtyFlags = 0b1000000L;
    }
    requestRebind();
  }

  // The observable has to change.
  @Override
  public boolean onFieldChange(int localFieldId, Object item, int bindingField) {
    // The local field id is the index given to updateRegistration, so 0 to 3 map to the installed,
    // name, version and title fields; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return boolean0((ObservableField) item, bindingField);
      case 1 :
        return boolean1((ObservableField) item, bindingField);
      case 2 :
        return boolean2((ObservableField) item, bindingField);
      case 3 :
        return boolean3((ObservableField) item, bindingField);
    }
    return false;
  }

  // Allow edits.
  private boolean boolean0(ObservableField item, int bindingField) {
    // Only property id 0 marks the field dirty; returning true tells the base class to rebind,
    // while false leaves the views alone.
    switch (bindingField) {
      case 0 : {
        synchronized (this) {
          dirtyFlags |= 0b1L;
        }
        return true;
      }
    }
    // Failure.
    return false;
  }

  // Allow edits.
  private boolean boolean1(ObservableField item, int bindingField) {
    switch (bindingField) {
      case 0 : {
        synchronized (this) {
          dirtyFlags |= 0b10L;
        }
        return true;
      }
    }
    // Failure.
    return false;
  }

  // Allow edits.
  private boolean boolean2(ObservableField item, int bindingField) {
    switch (bindingField) {
      case 0 : {
        synchronized (this) {
          dirtyFlags |= 0b100L;
        }
        return true;
      }
    }
    // Failure.
    return false;
  }

  // Allow edits.
  private boolean boolean3(ObservableField item, int bindingField) {
    switch (bindingField) {
      case 0 : {
        synchronized (this) {
          dirtyFlags |= 0b1000L;
        }
        return true;
      }
    }
    // Failure.
    return false;
  }

  // Allow variable input.
  @Override
  public boolean setVariable(int id, @Nullable Object item) {
    // The string value is accepted but not bound.
    if (7 == id) {
      // The value is cast and then dropped, yet true is returned so the caller treats id 7 as
      // known.
      String value = (String) item;
    } else if (17 == id) {
      // Or the item.
      setItem((AppListAdapter.AppViewHolder) item);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable AppListAdapter.AppViewHolder item) {
    // Update field.
    this.item = item;
    // Update flags.
    synchronized (this) {
      // Bit 5 is in every mask of executeBindings, so a new item refreshes all four views and
      // re-registers all four fields on the new holder.
      dirtyFlags |= 0b100000L;
    }
    // Notify.
    notifyPropertyChanged(17);
    // requestRebind schedules executeBindings rather than running it inline.
    requestRebind();
  }
}
