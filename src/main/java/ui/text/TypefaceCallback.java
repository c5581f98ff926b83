package ui.text;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** A TypefaceCallback to apply a Typeface to the target. */
public final class TypefaceCallback extends TextAppearanceFontCallback {

  /** Receiver of the typeface applied by a {@link TypefaceCallback}. */
  public interface TypefaceOwner {
    CollapsingTextHelper getPresenter();
  }

  public final Typeface typeface;
  public final TypefaceOwner owner;
  public boolean cancelled;

  public TypefaceCallback(TypefaceOwner owner, Typeface typeface) {
    this.typeface = typeface;
    this.owner = owner;
  }

  @Override
  public void onFontRetrieved(Typeface typefaceRequest, boolean fontResolvedSynchronously) {
    applyFont(typefaceRequest);
  }

  /**
   * On failure the typeface given at construction is applied instead, so the presenter still gets
   * a usable face.
   */
  @Override
  public void onFontRetrievalFailed(int reason) {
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

    CollapsingTextHelper presenter = owner.getPresenter();
    // The public setter cancels the presenter's stored callback and, by reference comparison,
    // refreshes the presenter only when a different Typeface object arrives.
    presenter.setCollapsedTypeface(tf);
  }

}
