package ui.rx;

import android.view.View;

import ja.g_2;

/**
 * Emits when a click event occurs on {@code view}.
 */
public final class ViewClicks {

  /**
   * A null view fails here, at the call site, rather than at subscription.
   */
  public static g_2<Object> clicks(View view) {
    if (view == null) {
      throw new NullPointerException("view == null");
    }

    return new ViewClickObservable(view);
  }

}
