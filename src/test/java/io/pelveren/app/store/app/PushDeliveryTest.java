package io.pelveren.app.store.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import app.event.ErrorReporter;
import app.session.AppSession;
import com.google.firebase.messaging.RemoteMessage;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.service.MessagingService;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import storage.prefs.ChildPrefs;
import stubs.StandInServer;

/** Each push type delivered to MessagingService as a RemoteMessage, and the push token. */
@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the real notification manager, so that posted notifications can be looked up by
     * their id.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private StandInServer server;
    private MessagingService service;

    @Before
    public void setUp() {
        // The server starts once per JVM, and its state is shared by every test that uses it.
        server = TestServer.get();
        // setupService runs the service's onCreate, so messages arrive at a service in a created
        // state.
        service = Robolectric.setupService(MessagingService.class);
    }

    /** Account 1 signed in with child 13 (seeded on the stand-in) as the current child. */
    private void signIn() {
        // The server's maps are changed only under the state's lock, as every access in these
        // tests does.
        synchronized (server.state) {
            server.state.sessions.put("push-session", 1L);
            // Account 1 must already exist in the server's state, or get returns null and this
            // line throws.
            server.state.accounts.get(1L).sessionToken = "push-session";
        }
        User user = new User();
        user.setId(1L);
        user.setSessionToken("push-session");
        AppSession.setUser(user);
        AppSession.setChildId(13L);
    }

    private void deliver(String... pairs) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read as key, value pairs; an odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        // The message carries only a data map, so the service has nothing but TYPE and the other
        // keys to act on.
        service.onMessageReceived(new RemoteMessage.Builder("store@fcm").setData(data).build());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about five seconds, before the final assertion fails;
        // each round idles the main looper so that results posted from background threads are
        // delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(true, done.getAsBoolean());
    }

    private int count(String sql) {
        // Raw SQL on the Room database; getInt(0) is valid only because a COUNT(*) query always
        // returns one row.
        try (Cursor c = AppDataBase.Companion.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static String text(Notification n) {
        // Throws NullPointerException if the notification carries no text extra.
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void signInOnOtherDeviceNotifiesAndLogsOut() throws Exception {
        deliver("TYPE", "SIGNIN_ON_OTHER_DEVICE");
        // errorCodes is LiveData whose value is set once the handler has run; 7001 is the code
        // this push must produce.
        await(() -> ErrorReporter.errorCodes.getValue() != null);
        assertEquals(Integer.valueOf(7001), ErrorReporter.errorCodes.getValue().getContent());
        assertEquals(app.getString(R.string.push_message_login_on_other_device), text(notifications.getNotification(0)));
    }

    @Test
    public void storeAppResultNotifiesAndRefreshesTheAppRow() throws Exception {
        signIn();
        deliver("TYPE", "STORE_APP_RESPONSE_INSTALLED", "APP_ID", "1", "CHILD_ID", "13", "APP_NAME", "Chat", "RESULT", "INSTALLED");
        await(() -> count("SELECT COUNT(*) FROM store_app WHERE id = 1") == 1);
        // Notifications for these pushes are looked up by the hash code of their type string, so
        // each type maps to its own id.
        await(() -> notifications.getNotification("STORE_APP_RESPONSE_INSTALLED".hashCode()) != null);
        assertEquals(app.getString(R.string.push_message_app_installed, "Chat"),
                text(notifications.getNotification("STORE_APP_RESPONSE_INSTALLED".hashCode())));
    }

    @Test
    public void phoneBookUpdateReplacesThePhoneBook() throws Exception {
        signIn();
        deliver("TYPE", "PHONE_BOOK_UPDATED");
        // Exactly two rows must exist after the refresh, matching what the server holds for child
        // 13.
        await(() -> count("SELECT COUNT(*) FROM phone_book") == 2);
    }

    @Test
    public void customPushPostsItsMessage() throws Exception {
        deliver("TYPE", "CUSTOM_PUSH", "MESSAGE", "Hello");
        // Read without awaiting, so the notification must be posted synchronously during
        // onMessageReceived.
        assertEquals("Hello", text(notifications.getNotification("CUSTOM_PUSH".hashCode())));
    }

    @Test
    public void wakeAndUnknownPostNothing() {
        deliver("TYPE", "WAKE");
        deliver("TYPE", "SOMETHING_ELSE");
        // size counts every posted notification, so neither message may post one.
        assertEquals(0, notifications.size());
    }

    @Test
    public void newTokenIsSentForASignedInUser() throws Exception {
        signIn();
        service.onNewToken("token-signed-in");
        // The token reaches the server through a background request and shows up as the account's
        // pushId.
        await(() -> "token-signed-in".equals(server.state.accounts.get(1L).pushId));
        assertEquals("token-signed-in", storedToken());
    }

    @Test
    public void newTokenIsOnlyStoredWithoutAUser() throws Exception {
        AppSession.setUser(null);
        service.onNewToken("token-alone");
        // A fixed wait, since there is nothing to poll for when the token must not be sent; 300 ms
        // gives any background request time to reach the server.
        Thread.sleep(300);
        assertEquals("token-alone", storedToken());
        // Every account is checked, so a send to any of them fails the test.
        for (StandInServer.Account a : server.state.accounts.values()) assertNotEquals("token-alone", a.pushId);
    }

    private String storedToken() {
        return ChildPrefs.Companion.getInstance().getPrefs().getString("firebase.token", null);
    }
}
