package io.pelveren.app.store.ui.entry;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.device.DeviceInfoProvider;
import app.event.EventBus;
import app.session.AppSession;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.User;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Waiting on the app's background requests and the screens it starts; a user stored by an earlier run. */
final class EntryTestSupport {
    private EntryTestSupport() {
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Launches the activity as the host does; closeAll() destroys it after the test. */
    static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Destroys what the test launched, so no screen keeps observing the shared session in later tests. */
    static void closeAll() {
        OPENED.forEach(c -> c.pause().stop().destroy());
        OPENED.clear();
    }

    /** Runs the main looper until the condition holds (up to about 10 s, network calls run on Rx io threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Waits for the message the app posts on its message bus (EventBus), which the screen on top shows as a toast.
     * Checked on the bus rather than the toast, since any screen still observing the bus may be the one to show it.
     */
    static void assertMessage(int message) {
        String text = RuntimeEnvironment.getApplication().getString(message);
        waitUntil("the message " + text, () -> EventBus.getLiveData().getValue() != null
                && text.equals(EventBus.getLiveData().getValue().getContent().getText()));
    }

    /** The class name of the next activity the app starts. */
    static String nextStarted(String what) {
        Intent[] found = new Intent[1];
        waitUntil(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0].getComponent().getClassName();
    }

    /** Signs in through the app's AccountService and stores the user as an earlier run of the app would have. */
    static User storedUser(String email, String password) {
        User user = DeviceInfoProvider.INSTANCE.getAccountService()
                .emailLogin(DeviceInfoProvider.INSTANCE.buildDeviceParams().addEntry("email", email).addEntry("password", password))
                .blockingGet().getData();
        Completable.fromAction(() -> AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).userDao().upsert(user))
                .subscribeOn(Schedulers.io()).blockingAwait();
        AppSession.setUser(user);
        return user;
    }
}
