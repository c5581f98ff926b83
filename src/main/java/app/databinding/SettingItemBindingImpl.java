/*
 * Fills a settings row's title and subtitle from string resource ids carried by its SettingMenu.
 * setMenu stores the menu, marks bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When
 * either bit is set, executeBindings snapshots the flags, walks from the menu to its info and then
 * to its resource id array, and applies both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.pelveren.android.core.model.setting.SettingMenu;
import io.pelveren.app.store.R;

public class SettingItemBindingImpl extends SettingItemBinding {
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    // Title and subtitle (slots 2 and 1) are not listed, so they are located without this table,
    // and the constructor then clears their tags.
    sViewIds.put(R.id.toggle, 3);
    sViewIds.put(R.id.line, 4);
  }

  public long mDirtyFlags = -1L;

  public SettingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: root, subtitle, title, toggle and line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
  }

  private SettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the title and slot 1 the subtitle; they are passed in the parent's parameter
    // order.
    super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[4],
        (AppCompatTextView) bindings[1], (AppCompatCheckBox) bindings[3]);
    this.title.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 10 goes through setMenu, so both entry points mark the same dirty bit; any other
    // id returns false.
    if (10 == variableId) {
      setMenu((SettingMenu) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(SettingMenu menu) {
    this.mMenu = menu;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingMenu menu = mMenu;
    // Both stay 0 when the menu, its info or its resource id array is null.
    int titleCom = 0;
    int subtitleCom = 0;
    io.pelveren.android.core.model.setting.SettingMenu.MenuInfo menuInfo = null;
    int[] menuResourceIds = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (menu != null) {
          // read menu.getInfo()
          menuInfo = menu.getInfo();
        }

        if (menuInfo != null) {
          // read menu.info.resourceIds
          menuResourceIds = menuInfo.getResourceIds();
        }

        // getFromArray returns 0 for an index past the end. An array of length 1 therefore sets
        // only the subtitle and leaves the title at 0.
        if (menuResourceIds != null) {
          // read menu.info.resourceIds.get(0)
          subtitleCom = androidx.databinding.ViewDataBinding.getFromArray(menuResourceIds, 0);
          // read menu.info.resourceIds.get(1)
          titleCom = androidx.databinding.ViewDataBinding.getFromArray(menuResourceIds, 1);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // For resource ids {A, B}, the subtitle shows A and the title shows B, and setText(int)
      // resolves each one as a string resource.
      this.title.setText(titleCom);
      this.subtitle.setText(subtitleCom);
    }
  }
}
