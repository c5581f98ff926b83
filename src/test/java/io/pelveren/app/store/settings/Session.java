package io.pelveren.app.store.settings;

import androidx.recyclerview.widget.RecyclerView;
import app.session.AppSession;
import io.pelveren.android.core.model.User;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import java.util.UUID;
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

    /** Opens the app settings as the home drawer does (6000) and clicks the list row at the given position. */
    static AppSettingActivity openSettings(long userId, int row) {
        signIn(userId, 13);
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) Screens.shown(activity, R.id.nav_host_setting).getView();
        Screens.await(() -> list.getChildCount() == 6);
        list.getChildAt(row).performClick();
        Screens.idleFor(200);
        return activity;
    }
}
