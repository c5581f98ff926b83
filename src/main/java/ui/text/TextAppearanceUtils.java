/*
 * Resolves color and drawable attributes from styled arrays, preferring AppCompatResources when
 * the attribute references a resource.
 */
package ui.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/** Utils to load TextAppearance resources. */
public class TextAppearanceUtils {

  public static ColorStateList resolveColorStateList(
      Context context, TypedArray array, int index) {

    // Falls back to the array's own lookup when the attribute is absent, when it holds a literal
    // value such as #FF0000 (resource ID 0), or when the compat lookup returns null; an absent
    // attribute then gives null.
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }

    return array.getColorStateList(index);
  }

  public static ColorStateList resolveColorStateCompat(
          Context context, TintTypedArray compat, int index) {

    // Same rule as resolveColorStateList, read through the TintTypedArray's wrapped TypedArray.
    if (compat.getWrappedTypeArray().hasValue(index)) {
      int resourceId = compat.getWrappedTypeArray().getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }

    return compat.getColorStateList(index);
  }

  public static Drawable resolveDrawable(
      Context context, TypedArray array, int index) {

    // Same order for drawables: the compat lookup by resource ID first, then the array's
    // getDrawable.
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }

    return array.getDrawable(index);
  }

}
