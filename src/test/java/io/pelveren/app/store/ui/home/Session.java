package io.pelveren.app.store.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.session.AppSession;
import app.util.keymap.StringKeyMap;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.Child;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.net.retrofit.ServiceFactory;
import io.pelveren.android.core.net.retrofit.services.AccountService;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        io(() -> {
            db.childDao().deleteAll();
            db.userDao().upsert(user);
            db.childDao().insertAll(user.getChildren());
            return 0;
        });
        AppSession.setUser(user);
        AppSession.setChildId(user.getChildren().get(0).getId());
        return user;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity as the system does; close() destroys it, so its observers of AppSession's live data end with the test. */
    static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    static void close() {
        opened.forEach(c -> c.pause().stop().destroy());
        opened.clear();
        for (int i = 0; i < 10; i++) { // lets posted live-data values land, or a dropped post blocks the shared EventBus for later tests
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
    }

    static <T> T io(Callable<T> call) {
        return Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet();
    }

    static Child child(long id) {
        return io(() -> AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).childDao().findById(id).blockingGet());
    }

    /** Idles the main looper until the condition holds (network calls run on Rx io threads), at most 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the nav host shows now, the host searched in the activity and its fragments. */
    static Fragment shown(FragmentActivity activity, int navHostId) {
        Fragment host = activity.findViewById(navHostId) == null ? null
                : androidx.fragment.app.FragmentManager.findFragment(activity.findViewById(navHostId));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
