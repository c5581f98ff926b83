package app.scheduling;

import j3.r_2;

import app.scheduling.k_2;

/**
 * kind 0 returns backend.c.m(request); every other kind returns backend.c.o(request).
 */
public final class DatabaseQueryAction implements r3.b_2.a_2 {
   public final int kind;
   public final k_2 backend;
   public final r_2 request;

   @Override
   public final Object execute() {
      switch(this.kind) {
      case 0: {
         k_2 backend = this.backend;
         r_2 request = this.request;
         return backend.c.m(request);
      }
      default: {
         k_2 backend = this.backend;
         r_2 request = this.request;
         return backend.c.o(request);
      }
      }
   }

   public DatabaseQueryAction(k_2 backend, r_2 request, int kind) {
      this.kind = kind;
      this.backend = backend;
      this.request = request;
   }
}
