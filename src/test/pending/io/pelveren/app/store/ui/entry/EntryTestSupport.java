package io.pelveren.app.store.ui.entry;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.device.DeviceInfoProvider;
import io.pelveren.android.core.model.User;
import io.pelveren.app.store.TestServer;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import stubs.StandInServer;

/** Waiting on the app's background requests, the screens it starts, and accounts on the stand-in server. */
final class EntryTestSupport {
    private EntryTestSupport() {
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

    /** Waits for the next activity the app starts. */
    static Intent nextStarted(String what) {
        Intent[] found = new Intent[1];
        waitUntil(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Adds an account to the stand-in server, as one made earlier on another device. */
    static StandInServer.Account account(String email, String password, long agreementTime) {
        StandInServer.State state = TestServer.get().state;
        synchronized (state) {
            StandInServer.Account a = new StandInServer.Account();
            a.id = state.nextId++;
            a.email = email;
            a.password = password;
            a.name = "Test " + a.id;
            a.phoneNumber = "0105555" + a.id;
            a.birth = "19800101";
            a.agreementTime = agreementTime;
            state.accounts.put(a.id, a);
            return a;
        }
    }

    /** Signs in through the app's AccountService, as an earlier run of the app would have done. */
    static User signIn(String email, String password) {
        return DeviceInfoProvider.INSTANCE.getAccountService()
                .emailLogin(DeviceInfoProvider.INSTANCE.buildDeviceParams().addEntry("email", email).addEntry("password", password))
                .blockingGet().getData();
    }
}
