/*
 * RxJava function that sends an incoming Firebase message to the push handler chosen by its type
 * field.
 */
package app.push;

import android.text.TextUtils;

import io.pelveren.android.core.push.Push;
import io.pelveren.android.core.push.PushType;

import java.util.Map;

import kotlin.Unit;

import app.logging.Logger;

public final class PushDispatcher implements io.reactivex.functions.Function {
    public static final PushDispatcher INSTANCE = new PushDispatcher();

    @Override
    public final Object apply(Object o) throws IllegalAccessException, InstantiationException {
       com.google.firebase.messaging.RemoteMessage it = (com.google.firebase.messaging.RemoteMessage) o;
       String type = (String) it.getData().get(Push.Companion.getFIELD_TYPE());
       // TextUtils.isEmpty is true for both a missing and an empty type, so either one ends the
       // stream with IllegalArgumentException.
       if (TextUtils.isEmpty(type)) {
          throw new IllegalArgumentException();
       } else {
          Logger.INSTANCE.info("type -> " + type);
          Push push = PushType.Companion.toPush(type);

          Map<String, String> data = it.getData();
          push.run(data);
          // RxJava 2 rejects null results, so Unit.INSTANCE is returned as the emitted value.
          return Unit.INSTANCE;
       }
    }
}
