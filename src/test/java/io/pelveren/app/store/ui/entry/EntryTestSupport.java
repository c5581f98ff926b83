package io.pelveren.app.store.ui.entry;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.device.DeviceInfoProvider;
import app.event.EventBus;
import app.session.AppSession;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.User;
import io.pelveren.app.store.Screens;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.RuntimeEnvironment;

/** Waiting on the app's background requests and the screens it starts; a user stored by an earlier run. */
final class EntryTestSupport {
    private EntryTestSupport() {
    }

    /**
     * Waits for the message the app posts on its message bus (EventBus), which the screen on top shows as a toast.
     * Checked on the bus rather than the toast, since any screen still observing the bus may be the one to show it.
     */
    static void assertMessage(int message) {
        String text = RuntimeEnvironment.getApplication().getString(message);
        Screens.await("the message " + text, () -> EventBus.getLiveData().getValue() != null
                && text.equals(EventBus.getLiveData().getValue().getContent().getText()));
    }

    /** The class name of the next activity the app starts. */
    static String nextStarted(String what) {
        Intent[] found = new Intent[1];
        Screens.await(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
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
