package ui.rx;

import android.view.View;

import io.reactivex.Observable;

/**
 * Emits when a click event occurs on {@code view}.
 */
public final class ViewClicks {

  /**
   * A null view fails here, at the call site, rather than at subscription.
   */
  public static Observable<Object> clicks(View view) {
    if (view == null) {
      throw new NullPointerException("view == null");
    }

    return new ViewClickObservable(view);
  }

}
