package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Uploader's failure step, on the event store and clock that Uploader keeps in private fields.
 */
public final class DelayedReschedule implements SynchronizationGuard.CriticalSection {
   public final EventStore store;
   public final Clock clock;
   public final Iterable events;
   public final TransportContext request;
   public final long delayMillis;

   @Override
   public final Object execute() {
      EventStore store = this.store;
      Iterable events = this.events;
      TransportContext request = this.request;
      long delay = this.delayMillis;
      // The events are recorded as failed before the next call time becomes clock time + delay.
      // For example, 1000 + 500 gives 1500.
      store.recordFailure(events);
      store.recordNextCallTime(request, clock.getTime() + delay);
      return null;
   }

   public DelayedReschedule(EventStore store, Clock clock, Iterable events, TransportContext request, long delayMillis) {
      this.store = store;
      this.clock = clock;
      this.events = events;
      this.request = request;
      this.delayMillis = delayMillis;
   }
}
