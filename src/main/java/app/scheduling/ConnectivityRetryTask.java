/*
 * Runs one retry step for request: after a guarded call on owner's store, it checks for a
 * connected network and then either passes a ValueNotifier to owner.f or hands request and attempt
 * to owner.a; onComplete runs afterwards on every path, including when an exception escapes.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import j3.r_2;

import java.util.Objects;

import app.scheduling.k_2;

public final class ConnectivityRetryTask implements Runnable {
   public final k_2 owner;
   public final r_2 request;
   public final int attempt;
   public final Runnable onComplete;

   @Override
   public final void run() {
      k_2 owner = this.owner;
      r_2 request = this.request;
      int attempt = this.attempt;
      Runnable onComplete = this.onComplete;
      Objects.requireNonNull(owner);

      try {
         r3.b_2 guard = owner.f;
         q3.d_2 store = owner.c;
         Objects.requireNonNull(store);
         guard.w(new h3.c_2(store));
         // A null NetworkInfo, meaning no active network, leaves connected false, just as a
         // disconnected network does.
         NetworkInfo networkInfo = ((ConnectivityManager)owner.a.getSystemService("connectivity")).getActiveNetworkInfo();
         boolean connected = false;
         if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
         }

         if (!connected) {
            owner.f.w(new ValueNotifier(owner, request, attempt));
         } else {
            owner.a(request, attempt);
         }
      } catch (r3.a_2 e) {
         // An r3.a_2 thrown by any step above reschedules through owner.d with the attempt raised
         // by one, so attempt 2 becomes 3.
         owner.d.a(request, attempt + 1);
      } finally {
         onComplete.run();
      }

   }

   public ConnectivityRetryTask(k_2 owner, r_2 request, int attempt, Runnable onComplete) {
      this.owner = owner;
      this.request = request;
      this.attempt = attempt;
      this.onComplete = onComplete;
   }
}
