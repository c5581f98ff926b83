/*
 * Abstract binding base for a selectable row layout with checked and unchecked backgrounds, a
 * title, an image and a label. Of these views it keeps only the root ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public RowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundChecked, AppCompatTextView titleText,
      AppCompatImageView backgroundUnchecked, ConstraintLayout rootLayout, AppCompatImageView image,
      AppCompatTextView label, AppCompatImageView selectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
