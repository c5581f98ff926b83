/*
 * Wraps a caller's font callback so that a loaded font also lands on a given TextPaint.
 */
package ui.text;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 *
 *
 * <pre>
 * An implementation of {@link TextAppearanceFontCallback}.
 * Applies the retrieved typeface to the paint before notifying the wrapped callback.
 * </pre>
 */
public class TextAppearanceCallback extends TextAppearanceFontCallback {
  public final TextAppearance parent;
  public final TextPaint paint;
  public final TextAppearanceFontCallback callback;

  public TextAppearanceCallback(
      TextAppearance parent, TextPaint paint, TextAppearanceFontCallback callback) {
    this.parent = parent;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    // The paint gets the font, the faked style and the size before the wrapped callback runs, so
    // that callback sees a ready paint.
    parent.applyTypefaceToPaint(paint, typeface);
    callback.onFontRetrieved(typeface, fontResolvedSynchronously);
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    // On failure the paint keeps the fallback typeface that applyToPaint set before the load
    // began.
    callback.onFontRetrievalFailed(reason);
  }

}
