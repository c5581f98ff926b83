package io.pelveren.app.store.ui.home;

import app.session.AppSession;
import app.util.keymap.StringKeyMap;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.net.retrofit.ServiceFactory;
import io.pelveren.android.core.net.retrofit.services.AccountService;
import io.pelveren.app.store.Screens;
import org.robolectric.RuntimeEnvironment;

/** Signs the seeded parent in on the stand-in server and keeps what the login screen keeps (user, children, child id). */
final class Session {
    private Session() {
    }

    static User signIn() {
        StringKeyMap params = new StringKeyMap();
        params.put("email", "parent@example.com");
        params.put("password", "Parent1234");
        params.put("deviceId", "robolectric");
        params.put("deviceType", "ANDROID");
        User user = ServiceFactory.create(AccountService.class).emailLogin(params).blockingGet().getData();
        AppDataBase db = AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        Screens.io(() -> {
            db.childDao().deleteAll();
            db.userDao().upsert(user);
            db.childDao().insertAll(user.getChildren());
            return 0;
        });
        AppSession.setUser(user);
        AppSession.setChildId(user.getChildren().get(0).getId());
        return user;
    }
}
