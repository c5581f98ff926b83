package io.pelveren.app.store.ui.home.store;

import app.device.DeviceInfoProvider;
import app.session.AppSession;
import app.store.ResponseMapper;
import app.util.keymap.StringKeyMap;
import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.retrofit.ServiceFactory;
import io.pelveren.android.core.net.retrofit.services.AccountService;
import io.pelveren.app.store.TestServer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import login.LoginViewModelBase;

/** The session the store screens run in: the seeded parent signed in as the login screen does it (child 13 current). */
public final class StoreSession {
    private StoreSession() {
    }

    public static void signIn() {
        TestServer.get();
        Single.fromCallable(() -> {
            StringKeyMap params = DeviceInfoProvider.INSTANCE.buildDeviceParams();
            params.addEntry("email", "parent@example.com");
            params.addEntry("password", "Parent1234");
            Data<?> data = ServiceFactory.create(AccountService.class).emailLogin(params).blockingGet();
            return new ResponseMapper(new LoginViewModelBase()).apply(data);
        }).subscribeOn(Schedulers.io()).blockingGet();
        AppSession.setChildId(13L); // earlier tests may have left another child current
    }
}
