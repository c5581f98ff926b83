/*
 * Checks, under Robolectric, what the app's start-up leaves behind. The application object the
 * test runtime builds must be a CompatApplication that has filled AppSession with its tokens,
 * version and package name and has opened the Room database. After the main looper runs, exactly
 * one alarm must be scheduled, and AlarmReceiver must replace it with a single wake-up alarm
 * fifteen minutes ahead of the current elapsed time.
 */
package io.pelveren.app.store.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import app.session.AppSession;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.receiver.AlarmReceiver;
import io.pelveren.app.store.CompatApplication;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The manifest's CompatApplication fills the session, opens the database and arms the keep-alive alarm. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationFillsTheSessionAndOpensTheDatabase() {
        // RuntimeEnvironment returns the application Robolectric built from the manifest, so its
        // onCreate has already run before these assertions.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CompatApplication);
        assertSame(app, AppSession.getApplication());
        assertEquals("ANDROID", AppSession.INSTANCE.getAppToken());
        assertEquals("ANDROID", AppSession.INSTANCE.getDeviceType());
        assertEquals("1.0", AppSession.INSTANCE.getVersionName());
        assertEquals(1, AppSession.INSTANCE.getVersionCode());
        assertEquals("io.pelveren.app.store", AppSession.INSTANCE.getPackageName());
        assertNotNull(AppSession.getNotification());
        // getWritableDatabase makes Room actually open the file, so isOpen shows that the database
        // could be created here.
        assertTrue(AppDataBase.Companion.getInstance(app).getOpenHelper().getWritableDatabase().isOpen());
    }

    @Test
    public void startArmsTheAlarmAndTheReceiverReArmsItEveryFifteenMinutes() {
        Application app = RuntimeEnvironment.getApplication();
        // Idling the main looper first lets start-up work posted there run, so the alarm is armed
        // before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Advancing the looper clock five minutes also moves SystemClock.elapsedRealtime, so the
        // trigger checked below can only match if the receiver computed it from the current time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        // The receiver is called directly with the alarm action; the size check after it shows
        // that it replaces the existing alarm rather than adding a second one.
        new AlarmReceiver().onReceive(app, new Intent("io.pelveren.kiwi.agent.intent.action.ALARM"));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, scheduled.get(0).getType());
        // 15 * 60 * 1000L is 900000 ms, and the L suffix keeps the product in long arithmetic; the
        // trigger must equal the current elapsed time plus exactly that.
        assertEquals(SystemClock.elapsedRealtime() + 15 * 60 * 1000L, scheduled.get(0).getTriggerAtMs());
    }
}
