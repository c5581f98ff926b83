package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * kind 0 returns whether the store has pending events for request; every other kind returns the
 * batch loaded for it. The store is the one Uploader reads, which keeps it in a private field.
 */
public final class DatabaseQueryAction implements SynchronizationGuard.CriticalSection {
   public final int kind;
   public final EventStore backend;
   public final TransportContext request;

   @Override
   public final Object execute() {
      switch(this.kind) {
      case 0: {
         EventStore backend = this.backend;
         TransportContext request = this.request;
         return backend.hasPendingEventsFor(request);
      }
      default: {
         EventStore backend = this.backend;
         TransportContext request = this.request;
         return backend.loadBatch(request);
      }
      }
   }

   public DatabaseQueryAction(EventStore backend, TransportContext request, int kind) {
      this.kind = kind;
      this.backend = backend;
      this.request = request;
   }
}
