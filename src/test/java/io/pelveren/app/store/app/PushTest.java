package io.pelveren.app.store.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import app.event.ErrorReporter;
import io.pelveren.android.core.push.CustomPush;
import io.pelveren.android.core.push.store.SignInOnOtherDevicePush;
import io.pelveren.app.store.R;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push handlers: the notification each posts and the logout redirect. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    private static Map<String, String> data(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void signInOnOtherDeviceNotifiesAndLogsOut() {
        new SignInOnOtherDevicePush().run(data("TYPE", "SIGNIN_ON_OTHER_DEVICE"));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = notifications.getNotification(0);
        assertNotNull(notification);
        assertEquals(app.getString(R.string.push_message_login_on_other_device),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Integer.valueOf(7001), ErrorReporter.errorCodes.getValue().getContent());
    }

    @Test
    public void customPushPostsItsMessage() {
        new CustomPush().run(data("TYPE", "CUSTOM_PUSH", "MESSAGE", "Hello"));
        Notification notification = notifications.getNotification("CUSTOM_PUSH".hashCode());
        assertNotNull(notification);
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
