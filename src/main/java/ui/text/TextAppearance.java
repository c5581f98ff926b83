/*
 * Reads a TextAppearance style into fixed fields once in the constructor, then applies it to a
 * TextPaint. applyToPaint installs a fallback Typeface right away and then starts loading the
 * style's font resource; when that load finishes, TextAppearanceCallback reapplies the real font
 * to the same paint. typeface and fontLoaded are the shared state: ensureTypeface fills typeface
 * when it is empty, and once fontLoaded is true, later loads answer at once with the cached
 * typeface.
 */
package ui.text;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Represents a TextAppearance text style. */
public class TextAppearance {

  private static final String TAG = "TextAppearance";

  public final float textSize;
  public final ColorStateList textColor;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final int fontId;
  public final String fontFamilyName;
  public final int fontFamily;
  public final int textStyle;

  public boolean fontLoaded = false;
  public Typeface typeface;

  public TextAppearance(Context context, int id) {
    TypedArray a = context.obtainStyledAttributes(id, com.google.android.material.R.styleable.TextAppearance);
    textSize = a.getDimension(0, 0);

    textColor = TextAppearanceUtils.resolveColorStateList(context, a, 3);
    TextAppearanceUtils.resolveColorStateList(context, a, 4);
    TextAppearanceUtils.resolveColorStateList(context, a, 5);
    textStyle = a.getInt(2, Typeface.NORMAL);
    // A missing fontFamily value defaults to 1, which ensureTypeface maps to sans serif.
    fontFamily = a.getInt(1, 1);
    // The app fontFamily index wins over 10 (android:fontFamily) when both are set. The chosen index supplies both the font resource ID
    // and the family name.
    int ts =
            a.hasValue(com.google.android.material.R.styleable.TextAppearance_fontFamily) ? com.google.android.material.R.styleable.TextAppearance_fontFamily : 10;
    fontId = a.getResourceId(ts, 0);
    fontFamilyName = a.getString(ts);
    a.getBoolean(com.google.android.material.R.styleable.TextAppearance_textAllCaps, false);
    shadowColor = TextAppearanceUtils.resolveColorStateList(context, a, 6);
    shadowDx = a.getFloat(7, 0.0f);
    shadowDy = a.getFloat(8, 0.0f);
    shadowRadius = a.getFloat(9, 0.0f);
    a.recycle();

  }

  public final void ensureTypeface() {
    // Only fills typeface while it is still null, so once it is set, later calls change nothing.
    if (typeface == null && fontFamilyName != null) {
      this.typeface = Typeface.create(this.fontFamilyName, textStyle);
    }
    if (typeface == null) {
      switch (fontFamily) {
        case 1:
          // SANS without serif.
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          // serif font
          typeface = Typeface.SERIF;
          break;
        case 3:
          // monospace font
          typeface = Typeface.MONOSPACE;
          break;
        case 0:
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      // The generic family is then combined with textStyle, so serif plus BOLD gives a bold serif.
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  public void loadFontAsync(Context context, final TextAppearanceFontCallback callback) {
    ensureTypeface();
    // A fontId of 0 means there is no font resource to fetch, so the typeface from ensureTypeface
    // is final and is reported as resolved synchronously.
    if (fontId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      callback.onFontRetrieved(typeface, true);
      return;
    }

    try {
      ResourcesCompat.FontCallback cb =
          new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
              // The loaded font is given the style's textStyle and replaces the cached fallback,
              // so later calls reuse it.
              TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
              fontLoaded = true;
              callback.onFontRetrieved(TextAppearance.this.typeface, false);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
              // Failure also sets fontLoaded, so later calls report the fallback typeface as a
              // synchronous success instead of retrying.
              fontLoaded = true;
              callback.onFontRetrievalFailed(reason);
            }
          };

      // Failure reasons passed on: -4 restricted context, 1 font not found, -3 loading error.
      TypedValue value = new TypedValue();
      if (context.isRestricted()) {
        cb.callbackFailAsync(-4, null);
      } else {
        // With a null handler, ResourcesCompat delivers the result on the main thread.
        ResourcesCompat.getFont(context, fontId, cb, null);
      }
    } catch (Resources.NotFoundException e) {
      fontLoaded = true;
      callback.onFontRetrievalFailed(1);
    } catch (Exception e) {
      Log.d(TAG, "Error loading font " + fontFamilyName, e);
      fontLoaded = true;
      callback.onFontRetrievalFailed(-3);
    }
  }

  public void applyToPaint(Context context, TextPaint tp, TextAppearanceFontCallback callback) {
    ensureTypeface();
    applyTypefaceToPaint(tp, typeface);
    loadFontAsync(context, new TextAppearanceCallback(this, tp, callback));

    ColorStateList newTextColor = this.textColor;
    // The color is picked for the paint's current drawableState and falls back to black when no
    // textColor is set.
    tp.setColor(
        newTextColor != null
            ? newTextColor.getColorForState(tp.drawableState, newTextColor.getDefaultColor())
            : Color.BLACK);

    float shadowDxCopy = this.shadowDx;
    float shadowDyCopy = this.shadowDy;
    float shadowRadiusCopy = this.shadowRadius;
    ColorStateList shadowColorCopy = this.shadowColor;
    // The shadow color falls back to transparent, so a style without one draws no visible shadow
    // even with a nonzero radius.
    tp.setShadowLayer(
        shadowRadiusCopy,
        shadowDxCopy,
        shadowDyCopy,
        shadowColorCopy != null
            ? shadowColorCopy.getColorForState(tp.drawableState, shadowColorCopy.getDefaultColor())
            : Color.TRANSPARENT);
  }

  public void applyTypefaceToPaint(TextPaint tp, Typeface typeface) {
    tp.setTypeface(typeface);
    // fake keeps the style bits the typeface lacks: textStyle BOLD_ITALIC (3) on a BOLD (1)
    // typeface gives 3 & ~1 = 2, so italic is faked with a -0.25 skew and bold is not.
    int fake = textStyle & ~typeface.getStyle();
    tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
    tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
    // Every typeface apply, including the one after an async load, also sets the text size.
    tp.setTextSize(textSize);
  }
}
