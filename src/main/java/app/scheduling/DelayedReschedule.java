package app.scheduling;

import j3.r_2;

import app.scheduling.k_2;

public final class DelayedReschedule implements r3.b_2.a_2 {
   public final k_2 backend;
   public final Iterable events;
   public final r_2 request;
   public final long delayMillis;

   @Override
   public final Object execute() {
      k_2 backend = this.backend;
      Iterable events = this.events;
      r_2 request = this.request;
      long delay = this.delayMillis;
      // S runs on the events before L gets the new time backend.g.a() + delay. For example, 1000 +
      // 500 gives 1500.
      backend.c.S(events);
      backend.c.L(request, backend.g.a() + delay);
      return null;
   }

   public DelayedReschedule(k_2 backend, Iterable events, r_2 request, long delayMillis) {
      this.backend = backend;
      this.events = events;
      this.request = request;
      this.delayMillis = delayMillis;
   }
}
