/*
 * Adapts a View's clicks into an RxJava Observable: each subscription made on the main thread
 * installs a listener that emits Unit per click and removes itself from the view when disposed.
 */
package ui.rx;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

public final class ViewClickObservable extends Observable<Object> {

  public final View view;

  public ViewClickObservable(View view) {
    this.view = view;
  }

  @Override
  public void subscribeActual(Observer<? super Object> observer) {
    boolean valid = true;

    if (Looper.myLooper() != Looper.getMainLooper()) {
      // The Observer contract requires onSubscribe before onError, hence the empty disposable.
      observer.onSubscribe(Disposables.empty());
      observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
      valid = false;
    }

    if(valid) {
      ViewClickListener listener = new ViewClickListener(view, observer);
      observer.onSubscribe(listener);
      // A View holds one click listener, so this replaces any earlier one, including another
      // subscriber's.
      view.setOnClickListener(listener);
    }
  }

  public static final class ViewClickListener extends MainThreadDisposable implements View.OnClickListener {
    public final View view;
    public final Observer<? super Object> observer;

    public ViewClickListener(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    public void onClick(View v) {
      // Skips clicks that arrive after disposal but before onDispose has run on the main thread.
      if (!isDisposed()) {
        observer.onNext(kotlin.Unit.INSTANCE);
      }
    }

    @Override
    protected void onDispose() {
      view.setOnClickListener(null);
    }

  }

}
