package app.push;

import android.text.TextUtils;

import io.pelveren.android.core.push.Push;
import io.pelveren.android.core.push.PushType;

import java.util.Map;

import kotlin.Unit;

import app.logging.Logger;

public final class PushDispatcher implements oa.d_2 {
    public static final PushDispatcher INSTANCE = new PushDispatcher();

    @Override
    public final Object apply(Object o) throws IllegalAccessException, InstantiationException {
       f7.z_2 it = (f7.z_2) o;
       String type = (String) it.w().get(Push.Companion.getFIELD_TYPE());
       // A missing or empty type field throws before anything is logged or run.
       if (TextUtils.isEmpty(type)) {
          throw new IllegalArgumentException();
       } else {
          Logger.INSTANCE.info("type -> " + type);
          // The type string picks the Push handler that then runs with the data map.
          Push push = PushType.Companion.toPush(type);

          Map<String, String> data = it.w();
          push.run(data);
          return Unit.INSTANCE;
       }
    }
}
