/*
 * Robolectric tests for the Room database. One test opens the app's shared instance and
 * round-trips a user and children through the repositories. The others each build a private
 * in-memory database to check replaceAll, updateStatus and a LiveData query. Calls that Room
 * refuses on the main thread go through io(), which blocks the test thread until an Rx io thread
 * has run the call. The in-memory database in the field is closed after each test.
 */
package io.pelveren.android.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import app.dao.ChildDao;
import app.dao.StoreAppInfoDao;
import io.pelveren.android.core.model.Child;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.android.core.net.info.Agreement;
import io.pelveren.android.core.net.info.AppStatus;
import io.pelveren.android.core.net.info.AppVersion;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import repository.ContactRepository;
import repository.RoomRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBaseTest {
    private AppDataBase memory;

    @After
    public void close() {
        // Only tests that called memory() set the field; the shared instance from init is not
        // closed here.
        if (memory != null) memory.close();
    }

    /** Runs a database call off the main thread, as the app does. */
    private static <T> T io(Callable<T> call) {
        // blockingGet rethrows the callable's exception on the test thread, so a failing DAO call
        // fails the test.
        return Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** An in-memory database whose queries run inline, so LiveData needs only the main looper. */
    private AppDataBase memory() {
        // No file backs this database, so each test starts with empty tables.
        memory = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        return memory;
    }

    /**
     * Every row built here is paired, whatever its id.
     */
    private static Child child(long id, String name) {
        Child child = new Child();
        child.setId(id);
        child.setName(name);
        child.setPaired(true);
        return child;
    }

    /**
     * The nested AppVersion carries versionCode 7, which the replaceAll test reads back to show
     * that the nested object survives storage.
     */
    private static StoreAppInfo app(int id, String title) {
        StoreAppInfo info = new StoreAppInfo();
        info.setId(id);
        info.setTitle(title);
        AppVersion version = new AppVersion();
        version.setVersionCode(7);
        info.setAppVersion(version);
        return info;
    }

    @Test
    public void opensWithItsTablesAndKeepsAUserAndChildren() {
        Application app = RuntimeEnvironment.getApplication();
        // init runs before getInstance; the assertSame then checks that getDatabase gives back
        // that same object.
        AppDataBase.Companion.init(app);
        AppDataBase db = AppDataBase.Companion.getInstance(app);
        assertSame(db, AppDataBase.Companion.getDatabase(app));
        int tables = io(() -> {
            // Room's bookkeeping table, Android's metadata table and SQLite's autoincrement table
            // are left out, so the count compared with 13 covers only the app's own tables.
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
                return c.getCount();
            }
        });
        assertEquals(13, tables);

        User user = new User();
        user.setId(11);
        user.setEmail("parent@example.com");
        user.setSessionToken("token-1");
        Agreement agreement = new Agreement();
        // The agreements list is saved with the user and is read back from findById below.
        agreement.setName("KIWISTORE");
        user.setAgreements(Collections.singletonList(agreement));
        RoomRepository users = new RoomRepository(db.userDao());
        // Writes go through the repository's dao, the same DAO object the app uses.
        io(() -> users.dao.upsert(user));
        ContactRepository children = new ContactRepository(db.childDao());
        io(() -> children.dao.insertAll(Arrays.asList(child(1, "Mina"), child(2, "Joon"))));

        // subscribeOn moves the query onto an io thread, and blockingGet waits for its result.
        User stored = db.userDao().findById(11).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("parent@example.com", stored.getEmail());
        assertEquals("token-1", stored.getSessionToken());
        assertEquals("KIWISTORE", stored.getAgreements().get(0).getName());
        assertEquals("Joon", db.childDao().findById(2).subscribeOn(Schedulers.io()).blockingGet().getName());

        // The lambda returns a value only because io takes a Callable.
        io(() -> { users.clear(); children.clear(); return true; });
        // Once the row is gone, the test expects findById to give null rather than an error.
        assertNull(db.userDao().findById(11).subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void replaceAllLeavesOnlyTheNewRows() {
        StoreAppInfoDao dao = memory().storeAppInfoDao();
        // The second replaceAll must drop ids 1 and 2, not merge with them, so id 1 reads back as
        // null.
        dao.replaceAll(Arrays.asList(app(1, "Chat"), app(2, "Draw")));
        dao.replaceAll(Collections.singletonList(app(3, "Quiz")));
        assertNull(dao.findByPosition(1));
        assertEquals("Quiz", dao.findByPosition(3).getTitle());
        assertEquals(7, dao.findByPosition(3).getAppVersion().getVersionCode());
    }

    @Test
    public void updateStatusWritesTheAppsStatus() {
        StoreAppInfoDao dao = memory().storeAppInfoDao();
        dao.insertAll(app(5, "Chat"));
        AppStatus status = new AppStatus();
        status.setStatus("INSTALLED");
        status.setVersionCode(7);
        // updateStatus returns the number of changed rows: 1 for the one stored app with id 5.
        assertEquals(1, dao.updateStatus(5, status));
        assertEquals("INSTALLED", dao.findByPosition(5).getAppStatus().getStatus());
        // The test expects isInstalled to be true once the INSTALLED status is stored.
        assertEquals(true, dao.findByPosition(5).isInstalled());
    }

    @Test
    public void observeByIdFollowsTheChildRow() {
        ChildDao dao = memory().childDao();
        // No row with id 4 exists yet.
        LiveData<Child> live = dao.observeById(4);
        // LiveData runs its query only while it has an active observer; the empty lambda just
        // keeps it active.
        live.observeForever(child -> { });
        // Idling delivers the first result, which is null because the row is absent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(live.getValue());

        // With inline executors, the insert triggers a refresh that the next idle delivers to the
        // observer.
        dao.insert(child(4, "Mina")).blockingGet();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mina", live.getValue().getName());

        // Same id, new name: the observed value follows the update without a new query call.
        dao.update(child(4, "Mina Kim")).blockingGet();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mina Kim", live.getValue().getName());
    }
}
