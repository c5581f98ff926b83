package app.scheduling;

import app.notify.NotifyObserver;

import j3.r_2;

import java.util.List;
import java.util.Objects;

import app.scheduling.k_2;

import app.function.p_2;

/**
 * Holds two unrelated roles chosen by constructor. execute() needs the (k_2, r_2, attempt) form
 * and a() needs the (p_2, index, List) form. Calling the other method throws ClassCastException.
 */
public final class ValueNotifier implements r3.b_2.a_2, oa.c_2 {
   public final Object owner;
   public final Object payload;
   public final int attempt;

   @Override
   public void a(Object item) {
      p_2 notify = (p_2)this.owner;
      int index = this.attempt;
      List values = (List)this.payload;
      ub.j_2.e(notify, "$notify");
      ub.j_2.e(values, "$values");
      // A null item throws NullPointerException ("item is null") before anything is scheduled.
      Objects.requireNonNull(item, "item is null");
      eb.a_2.b(new xa.g_2<>(item)).k(la.a_2.a()).g(new NotifyObserver(notify, index, values));
   }

   @Override
   public Object execute() {
      k_2 owner = (k_2)this.owner;
      r_2 request = (r_2)this.payload;
      int attempt = this.attempt;
      // Hands the request to owner.d with the next attempt number.
      owner.d.a(request, attempt + 1);
      return null;
   }

   public ValueNotifier(k_2 backend, r_2 request, int attempt) {
      this.owner = backend;
      this.payload = request;
      this.attempt = attempt;
   }

   public ValueNotifier(p_2 notify, int index, List values) {
      this.owner = notify;
      this.attempt = index;
      this.payload = values;
   }
}
