package ui.rx;

import android.os.Looper;
import android.view.View;

import ja.g_2;
import ja.i_2;

public final class ViewClickObservable extends g_2<Object> {

  public final View view;

  public ViewClickObservable(View view) {
    this.view = view;
  }

  @Override
  public void g(i_2<? super Object> observer) {
    boolean valid = true;

    // Off the main thread, the observer still receives a subscription handle before the error, and
    // no listener is registered.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      observer.c(z4.a_2.d());
      observer.a(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
      valid = false;
    }

    if(valid) {
      ViewClickListener listener = new ViewClickListener(view, observer);
      observer.c(listener);
      // Replaces any click listener already set on the view.
      view.setOnClickListener(listener);
    }
  }

  public static final class ViewClickListener extends ka.a_2 implements View.OnClickListener {
    public final View view;
    public final i_2<? super Object> observer;

    public ViewClickListener(View view, i_2<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    public void onClick(View v) {
      if (!a()) {
        observer.h(t7.a_2.INSTANCE);
      }
    }

  }

}
