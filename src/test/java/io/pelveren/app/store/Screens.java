package io.pelveren.app.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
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

/** What the Robolectric tests share: starting screens and closing them after a test, waiting on the main looper, Room off the main thread. */
public final class Screens {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** Starts the activity as the system does (the intent may be null); closeAll() destroys it after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Makes the activity anew from its saved state, as Android does when the device turns; gives back the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : OPENED) if (c.get() == activity) return (T) c.recreate().get();
        throw new AssertionError("not opened by Screens.open");
    }

    /**
     * Destroys what the test started, so no screen keeps observing the shared session, events and toasts in later tests,
     * and lets posted live-data values land, or a dropped post blocks the shared EventBus for later tests.
     */
    public static void closeAll() {
        OPENED.forEach(c -> c.pause().stop().destroy());
        OPENED.clear();
        idleFor(500);
    }

    /** Runs the main looper until the condition holds (network calls run on Rx io threads), at most about 10 s, or fails. */
    public static void await(BooleanSupplier condition) {
        if (!poll(condition)) throw new AssertionError("timed out");
    }

    /** As await(condition), failing with what was waited for. */
    public static void await(String what, BooleanSupplier condition) {
        if (!poll(condition)) throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper until the condition holds or about 10 s have passed, without failing; whether it holds. */
    public static boolean poll(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Idles the main looper for the given time, for answers that change nothing on screen. */
    public static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view's centre as a finger does: a touch down and up, dispatched from its window's root to what lies under
     * it. A view that lies beyond its scrolling parent's edge is first scrolled into sight, as the user swipes to it.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the agreement rows on screen and ticks each one with a tap on its check box. */
    public static void tickEachRow(RecyclerView rows) {
        await("the agreement rows on screen", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && rows.getChildCount() == rows.getAdapter().getItemCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox box = find(rows.getChildAt(i), CheckBox.class);
            tap(box);
            await("the row ticked", box::isChecked);
        }
    }

    /** The first view of the type in the tree under the view, itself included, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the call on an Rx io thread, as Room wants it off the main thread. */
    public static <T> T io(Callable<T> call) {
        return Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The child row stored for the id, or an empty Child when there is none. */
    public static Child child(long id) {
        return io(() -> AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).childDao().findById(id)
                .onErrorReturnItem(new Child()).blockingGet());
    }

    /** The fragment a nav host shows now, the host searched in the activity and in its fragments. */
    public static Fragment shown(FragmentActivity activity, int navHostId) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment host = fragments.findFragmentById(navHostId);
        for (int i = 0; host == null && i < fragments.getFragments().size(); i++) {
            host = fragments.getFragments().get(i).getChildFragmentManager().findFragmentById(navHostId);
        }
        if (host == null && activity.findViewById(navHostId) != null) host = FragmentManager.findFragment(activity.findViewById(navHostId));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Signs a seeded account in on the stand-in server and keeps what the login screen would keep. */
    public static User signIn(String email, String password) {
        StringKeyMap params = new StringKeyMap();
        params.put("email", email);
        params.put("password", password);
        params.put("deviceId", "robolectric");
        params.put("deviceType", "ANDROID");
        User user = ServiceFactory.create(AccountService.class).emailLogin(params).blockingGet().getData();
        AppDataBase db = AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        Screens.io(() -> {
            db.childDao().deleteAll();
            db.userDao().upsert(user);
            if (user.getChildren() != null) db.childDao().insertAll(user.getChildren());
            return 0;
        });
        AppSession.setUser(user);
        long childId = user.getChildren() == null || user.getChildren().isEmpty() ? 0L : user.getChildren().get(0).getId();
        AppSession.setChildId(childId);
        return user;
    }
}
