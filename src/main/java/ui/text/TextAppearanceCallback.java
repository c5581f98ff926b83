package ui.text;

import android.graphics.Typeface;
import android.text.TextPaint;

import p4.x3_2;

/**
 *
 *
 * <pre>
 * An implementation of {@link x3_2}.
 * Applies the retrieved typeface to the paint before notifying the wrapped callback.
 * </pre>
 */
public class TextAppearanceCallback extends x3_2 {
  public final TextAppearance parent;
  public final TextPaint paint;
  public final x3_2 callback;

  public TextAppearanceCallback(
      TextAppearance parent, TextPaint paint, x3_2 callback) {
    super(1);
    this.parent = parent;
    this.paint = paint;
    this.callback = callback;
  }

  /**
   * The paint is updated before the wrapped callback runs, so that callback sees the new typeface
   * on the paint.
   */
  @Override
  public void b(Typeface typeface, boolean fontResolvedSynchronously) {
    parent.applyTypefaceToPaint(paint, typeface);
    callback.b(typeface, fontResolvedSynchronously);
  }

  /**
   * Failures are forwarded unchanged; the paint keeps whatever typeface it already had.
   */
  @Override
  public void a(int reason) {
    callback.a(reason);
  }

}
