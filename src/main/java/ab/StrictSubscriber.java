/*
 * Wraps a downstream subscriber so that it gets this object before any upstream exists and never
 * receives two signals at once. The inherited int counts work in progress. onNext runs only while
 * it is zero. A terminal signal that finds it nonzero is left for the running onNext to deliver.
 * Errors collect in an AtomicThrowable, so the first terminal signal wins.
 */
package ab;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber that enforces the Reactive Streams rules §2.12 and §3.9 and
 * serializes the signals it forwards to the downstream subscriber.
 */
public class StrictSubscriber<T> extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription {

  public final Subscriber<? super T> downstream;

  public final AtomicThrowable error;

  public final AtomicLong requested ;

  /**
   * Set by both terminal signals; once true, cancel leaves upstream alone.
   */
  public volatile boolean done;

  public final AtomicReference<Subscription> upstream;

  public final AtomicBoolean once;

  public StrictSubscriber(Subscriber<? super T> actual){
    this.downstream = actual;
    this.error = new AtomicThrowable();
    this.requested = new AtomicLong();
    this.upstream = new AtomicReference<Subscription>();
    this.once = new AtomicBoolean();
  }

  @Override
  public void onSubscribe(Subscription subscription){
    // The downstream gets this object before upstream exists. Requests it makes meanwhile are held
    // in requested and passed upstream once the subscription is set.
    if(once.compareAndSet(false, true)){
      downstream.onSubscribe(this);
      SubscriptionHelper.deferredSetOnce(this.upstream, requested, subscription);

    }else{
      // A second subscription is cancelled at once and the chain ends with a rule-violation error.
      subscription.cancel();
      cancel();
      onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
    }
  }

  @Override
  public void onNext(T value){
    Subscriber<? super T> subscriber = downstream;
    AtomicThrowable e = error;

    // A nonzero counter means another signal is running or a terminal one already ran, and this
    // value is dropped.
    if(get() == 0 && compareAndSet(0,1)){
      subscriber.onNext(value);
      // A nonzero result means onError or onComplete arrived during the downstream call and left
      // its signal for this thread.
      if(decrementAndGet() != 0){
        Throwable ex = e.terminate();
        if(ex != null){
          subscriber.onError(ex);
        }else{
          subscriber.onComplete();
        }
      }
    }

  }

  @Override
  public void onError(Throwable e){
    done = true;
    Subscriber<? super T> subscriber = downstream;
    AtomicThrowable err = error;
    // addThrowable fails once terminate has run, so a late error goes to the global RxJavaPlugins
    // handler instead.
    if(err.addThrowable(e)){
      if(getAndIncrement() == 0){
        subscriber.onError(err.terminate());
      }
    }else{
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public void onComplete(){
    done = true;
    Subscriber<? super T> subscriber = downstream;
    AtomicThrowable e = error;
    if(getAndIncrement() == 0){
      Throwable ex = e.terminate();
      if(ex != null){
        subscriber.onError(ex);
      }else{
        subscriber.onComplete();
      }
    }
  }

  @Override
  public void request(long n) {
    // Zero or negative amounts, such as request(0), cancel upstream and send an
    // IllegalArgumentException downstream.
    if (n <= 0) {
      cancel();
      onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
      return;
    }
    // Before upstream is set, n is added to requested and sent when onSubscribe installs it;
    // afterwards n goes straight upstream.
    SubscriptionHelper.deferredRequest(upstream, requested, n);
  }

  @Override
  public void cancel() {
    if (!done) {
      SubscriptionHelper.cancel(upstream);
    }
  }
}
