/*
 * Writes a user and a child into Room on a separate thread. It then checks that AppSession finds
 * the user from the user.id stored in ChildPrefs and the current child from the id it is given. It
 * also checks that the child id reaches its LiveData once the main looper runs.
 */
package io.pelveren.app.store.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.session.AppSession;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.Child;
import io.pelveren.android.core.model.User;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.prefs.ChildPrefs;

/** AppSession reads the user row by the stored id and the current child by child.id, and tells observers. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void userAndChildComeFromTheirRows() throws Exception {
        User user = new User();
        user.setId(7L);
        user.setName("Ara");
        Child child = new Child();
        child.setId(70L);
        child.setName("Bomi");
        AppDataBase db = AppDataBase.Companion.getInstance(app);
        // Room rejects queries on the main thread by default, so the writes run on their own
        // thread, and join holds the test until they are done.
        Thread writer = new Thread(() -> {
            db.userDao().upsert(user);
            db.childDao().insertAll(Collections.singletonList(child));
        });
        writer.start();
        writer.join();

        // Clearing the user first makes the later getUser depend on the stored id rather than on a
        // user left in memory.
        AppSession.setUser(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppSession.INSTANCE.getUserLiveData().getValue());
        // commit writes synchronously, so the id is in place before getUser reads it.
        ChildPrefs.Companion.getInstance().putLong("user.id", 7L).commit();
        assertEquals("Ara", AppSession.getUser().getName());

        AppSession.setChildId(70L);
        assertEquals("Bomi", AppSession.getCurrentChild().getName());
        // The LiveData is fetched and the main looper idled before its value is read, since its
        // value is delivered on the main looper.
        AppSession.INSTANCE.getChildIdLiveData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(70L), AppSession.INSTANCE.getChildIdLiveData().getValue());
    }
}
