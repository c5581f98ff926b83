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
public class a_2<T> extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription {

  public final Subscriber<? super T> o;

  public final AtomicThrowable p;

  public final AtomicLong q ;

  public volatile boolean t;

  public final AtomicReference<Subscription> r;

  public final AtomicBoolean s;

  /**
   * The state value counts signals in progress. 0 means idle, and any nonzero value means a
   * delivery or a terminal signal is under way.
   */
  public a_2(Subscriber<? super T> actual){
    this.o = actual;
    this.p = new AtomicThrowable();
    this.q = new AtomicLong();
    this.r = new AtomicReference<Subscription>();
    this.s = new AtomicBoolean();
  }

  @Override
  public void onSubscribe(Subscription subscription){
    // The downstream gets this object before upstream exists. Requests it makes meanwhile are held
    // in q and passed upstream once the subscription is set.
    if(s.compareAndSet(false, true)){
      o.onSubscribe(this);
      SubscriptionHelper.deferredSetOnce(this.r, q, subscription);

    }else{
      // A second subscription is cancelled, the first is cancelled too, and the error goes
      // downstream.
      subscription.cancel();
      cancel();
      onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
    }
  }

  @Override
  public void onNext(T value){
    Subscriber<? super T> subscriber = o;
    AtomicThrowable e = p;

    // A value arriving while another signal is being delivered is dropped, not queued.
    if(get() == 0 && compareAndSet(0,1)){
      subscriber.onNext(value);
      // A nonzero result means a terminal signal came in during onNext. This thread delivers it,
      // so downstream never sees two signals at once.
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
    t = true;
    Subscriber<? super T> subscriber = o;
    AtomicThrowable err = p;
    // Only the first error is kept. Later ones, after termination, go to the global handler.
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
    t = true;
    Subscriber<? super T> subscriber = o;
    AtomicThrowable e = p;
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
    // Zero or negative requests cancel upstream and end the stream with an error instead of being
    // forwarded.
    if (n <= 0) {
      cancel();
      onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
      return;
    }
    SubscriptionHelper.deferredRequest(r, q, n);
  }

  @Override
  public void cancel() {
    // After a terminal signal, upstream is not cancelled.
    if (!t) {
      SubscriptionHelper.cancel(r);
    }
  }
}
