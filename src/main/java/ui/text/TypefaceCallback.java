package ui.text;

import android.graphics.Typeface;

import p4.x3_2;

/** A TypefaceCallback to apply a Typeface to the target. */
public final class TypefaceCallback extends x3_2 {

  /** Receiver of the typeface applied by a {@link TypefaceCallback}. */
  public interface TypefaceOwner {}

  public final Typeface typeface;
  public final TypefaceOwner owner;
  public boolean cancelled;

  public TypefaceCallback(TypefaceOwner owner, Typeface typeface) {
    super(1);
    this.typeface = typeface;
    this.owner = owner;
  }

  @Override
  public void b(Typeface typefaceRequest, boolean fontResolvedSynchronously) {
    applyFont(typefaceRequest);
  }

  /**
   * On failure the typeface given at construction is applied instead, so the presenter still gets
   * a usable face.
   */
  @Override
  public void a(int reason) {
    applyFont(typeface);
  }

  /**
   * Ignored once cancelled. Before applying, this marks the presenter's stored callback as
   * cancelled, so that callback will ignore any later result.
   */
  public final void applyFont(Typeface tf) {
    if (cancelled) {
      return;
    }

    r5.b_2 dataCb = (r5.b_2) owner;
    r5.c_2 presenter = dataCb.a;
    TypefaceCallback saveCb = presenter.v;
    if (saveCb != null) {
      saveCb.cancelled = true;
    }
    boolean typefaceChanged = false;
    // Reference comparison: the presenter is refreshed only when a different Typeface object
    // arrives.
    if(presenter.s != tf) {
      presenter.s = tf;
      typefaceChanged = true;
    }
    if(typefaceChanged) {
      presenter.k();
    }
  }

}
