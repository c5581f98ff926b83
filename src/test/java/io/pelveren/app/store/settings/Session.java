package io.pelveren.app.store.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.session.AppSession;
import io.pelveren.android.core.model.User;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import stubs.StandInServer;

/** Signs a stand-in account in for the app (a session token on the server, the user in AppSession) and waits on the main looper. */
final class Session {
    private Session() {
    }

    static User signIn(long userId, long childId) {
        StandInServer server = TestServer.get();
        String token = "settings-" + UUID.randomUUID();
        User user = new User();
        synchronized (server.state) {
            StandInServer.Account a = server.state.accounts.get(userId);
            server.state.sessions.put(token, userId);
            a.sessionToken = token;
            user.setName(a.name);
            user.setPhoneNumber(a.phoneNumber);
            user.setEmail(a.email);
        }
        user.setId(userId);
        user.setSessionToken(token);
        AppSession.setUser(user);
        AppSession.setChildId(childId);
        return user;
    }

    /** A fresh account of its own on the stand-in server, so a test may change or delete it. */
    static long newAccount(String email, String password) {
        StandInServer server = TestServer.get();
        synchronized (server.state) {
            StandInServer.Account a = new StandInServer.Account();
            a.id = server.state.nextId++;
            a.email = email;
            a.password = password;
            a.name = "Min Choi";
            a.phoneNumber = "0105555" + (1000 + a.id % 9000);
            a.agreementTime = Long.MAX_VALUE / 2;
            server.state.accounts.put(a.id, a);
            return a.id;
        }
    }

    static StandInServer.Account account(long id) {
        StandInServer server = TestServer.get();
        synchronized (server.state) {
            return server.state.accounts.get(id);
        }
    }

    /** Idles the main looper until the condition holds (network calls run on Rx io threads), at most 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper for the given time, for answers that change nothing on screen. */
    static void idleFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the app settings as the home drawer does (6000) and clicks the list row at the given position. */
    static AppSettingActivity openSettings(long userId, int row) throws InterruptedException {
        signIn(userId, 13);
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) shown(activity, R.id.nav_host_setting).getView();
        await(() -> list.getChildCount() == 6);
        list.getChildAt(row).performClick();
        idleFor(200);
        return activity;
    }

    /** The fragment a nav host shows now. */
    static androidx.fragment.app.Fragment shown(androidx.fragment.app.FragmentActivity activity, int navHostId) {
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(navHostId);
        if (host == null) {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                host = f.getChildFragmentManager().findFragmentById(navHostId);
                if (host != null) break;
            }
        }
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
