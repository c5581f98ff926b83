package app.notify;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * ValueNotifier's observer: on the main thread, calls notify with the index of the item in values
 * and the item itself.
 */
public final class NotifyObserver implements SingleObserver<Object> {
   public final Function2 notify;
   public final int index;
   public final List values;

   public NotifyObserver(Function2 notify, int index, List values) {
      this.notify = notify;
      this.index = index;
      this.values = values;
   }

   @Override
   public void onSubscribe(Disposable d) {
   }

   @Override
   public void onSuccess(Object item) {
      notify.invoke(index, item);
   }

   @Override
   public void onError(Throwable e) {
   }
}
