package app.scheduling;

import app.notify.NotifyObserver;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;
import java.util.Objects;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Holds two unrelated roles chosen by constructor. execute() needs the (k_2, r_2, attempt) form
 * and a() needs the (p_2, index, List) form. Calling the other method throws ClassCastException.
 * (k_2 was datatransport's Uploader, whose private workScheduler owner.d now is the owner itself;
 * r_2 is TransportContext, p_2 Function2, and a() is accept().)
 */
public final class ValueNotifier implements SynchronizationGuard.CriticalSection, Consumer {
   public final Object owner;
   public final Object payload;
   public final int attempt;

   @Override
   public void accept(Object item) {
      Function2 notify = (Function2)this.owner;
      int index = this.attempt;
      List values = (List)this.payload;
      Intrinsics.checkNotNullParameter(notify, "$notify");
      Intrinsics.checkNotNullParameter(values, "$values");
      // A null item throws NullPointerException ("item is null") before anything is scheduled.
      Objects.requireNonNull(item, "item is null");
      RxJavaPlugins.onAssembly(new SingleJust<>(item)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotifyObserver(notify, index, values));
   }

   @Override
   public Object execute() {
      WorkScheduler owner = (WorkScheduler)this.owner;
      TransportContext request = (TransportContext)this.payload;
      int attempt = this.attempt;
      // Hands the request to owner.d with the next attempt number.
      owner.schedule(request, attempt + 1);
      return null;
   }

   public ValueNotifier(WorkScheduler backend, TransportContext request, int attempt) {
      this.owner = backend;
      this.payload = request;
      this.attempt = attempt;
   }

   public ValueNotifier(Function2 notify, int index, List values) {
      this.owner = notify;
      this.attempt = index;
      this.payload = values;
   }
}
