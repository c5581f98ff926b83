/*
 * Stores Child records in the child table and reads them back through Room. A Child is written by
 * binding its fields one by one into the insert or update statement, and read by finding each
 * column by name in a cursor and passing the value to a setter. The constructor only builds three
 * reusable pieces on the database: an insertion adapter, an update adapter and a shared delete-all
 * statement. deleteAll and insertAll run at once inside a transaction on the calling thread.
 * findById, insert and update return RxJava Singles that do their work when subscribed, and the
 * observe methods return LiveData that rerun their query whenever the child table changes.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import io.pelveren.android.core.model.Child;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the child table. The column names in the SQL strings and in the cursor lookups
 * below must stay identical, because columns are matched by name.
 */
@SuppressWarnings("unchecked")
public final class ChildDaoImpl implements ChildDao {
    /**
     * Source of every statement, transaction and invalidation tracker used below; deleteAll and
     * insertAll begin and end transactions on it directly.
     */
    public final RoomDatabase database;

    /**
     * Used by insertAll, which gets back one row id per Child in list order, so callers can match
     * each id to the element at the same position.
     */
    public final EntityInsertionAdapter<Child> childInsertionAdapter;

    /**
     * Built on an UPDATE OR ABORT statement, so a constraint conflict during an update aborts that
     * statement instead of replacing rows as the insert does.
     */
    public final EntityDeletionOrUpdateAdapter<Child> childUpdateAdapter;

    /**
     * Serves only deleteAll. Each acquire must be paired with a release, and deleteAll releases on
     * both its success and its failure paths.
     */
    public final SharedSQLiteStatement childDeleteStatement;

    /**
     * No SQL runs here. The anonymous classes only supply query text and binding code for Room to
     * call when each adapter or statement is used.
     */
    public ChildDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        // The adapter is created raw, so bind receives a plain Object and must cast it to Child
        // itself.
        this.childInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The bind indexes in d() follow this column list: 1 device_id, 3 version_name, 4
                // version_code, 9 id, 13 ordering. Reordering the columns means renumbering every
                // bind. OR REPLACE overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `child` (`device_id`,`model`,`version_name`,`version_code`,`paired`,`registrationTime`,`credential`,`product_model`,`id`,`name`,`phone_number`,`profile_url`,`ordering`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Null strings are bound as SQL NULL explicitly. The int, long and boolean getters
            // bind directly and cannot be null.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Passing anything other than a Child here fails with a ClassCastException before
                // any column is bound.
                Child entity = (Child) o;
                if (entity.getDeviceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDeviceId());
                }
                if (entity.getModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getModel());
                }
                // version_name comes from getWatchVersionName, and version_code on the next bind
                // comes from getLauncherVersionCode. The reads below map them back the same way.
                if (entity.getWatchVersionName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWatchVersionName());
                }
                // version_code is bound as a long here but read back with getInt in findById and
                // observeById, so both sides have to change together if its type changes.
                statement.bindLong(4, entity.getLauncherVersionCode());
                final int _tmp;
                // paired is stored as 1 or 0. On reading, any nonzero value counts as true.
                _tmp = entity.getPaired() ? 1 : 0;
                statement.bindLong(5, _tmp);
                // registrationTime is written and read as a long, so its full range survives the
                // round trip.
                statement.bindLong(6, entity.getRegistrationTime());
                if (entity.getCredential() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCredential());
                }
                if (entity.getProductModel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getProductModel());
                }
                // id sits ninth here, not first. It must keep the same position as in the column
                // list.
                statement.bindLong(9, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPhoneNumber());
                }
                if (entity.getProfileImgUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getProfileImgUrl());
                }
                // ordering is bound as a long but read back with getInt, like version_code.
                statement.bindLong(13, entity.getOrdering());
            }
        };
        new AtomicBoolean(false);
        // Indexes 1 to 13 follow the same column order as the insertion adapter, so adding a
        // column means editing both bind methods and both SQL strings together.
        this.childUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // There are 14 placeholders: 13 for SET and one for WHERE. Changing the SET list
                // shifts the WHERE bind index too.
                return "UPDATE OR ABORT `child` SET `device_id` = ?,`model` = ?,`version_name` = ?,`version_code` = ?,`paired` = ?,`registrationTime` = ?,`credential` = ?,`product_model` = ?,`id` = ?,`name` = ?,`phone_number` = ?,`profile_url` = ?,`ordering` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // The same raw-type cast as in the insertion adapter. A wrong type fails here
                // before any bind.
                Child entity = (Child) o;
                if (entity.getDeviceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDeviceId());
                }
                if (entity.getModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getModel());
                }
                if (entity.getWatchVersionName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWatchVersionName());
                }
                statement.bindLong(4, entity.getLauncherVersionCode());
                final int _tmp;
                _tmp = entity.getPaired() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getRegistrationTime());
                if (entity.getCredential() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCredential());
                }
                if (entity.getProductModel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getProductModel());
                }
                statement.bindLong(9, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPhoneNumber());
                }
                if (entity.getProfileImgUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getProfileImgUrl());
                }
                statement.bindLong(13, entity.getOrdering());
                // The WHERE id takes the same getId as the SET id at index 9. For example, id 7
                // binds 7 at both, so the row keeps id 7. An id not present in the table updates
                // no row.
                statement.bindLong(14, entity.getId());
            }
        };
        // Sharing one statement lets repeated deleteAll calls reuse a single prepared statement
        // instead of building a new one on each call.
        this.childDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in child is removed.
                return "DELETE FROM child";
            }
        };
    }

    /**
     * This runs the DELETE FROM child statement built in the constructor, so each call removes all
     * child rows. The int returned is what q() yields.
     */
    @Override
    public int deleteAll() {
        // b() comes before the statement is taken from a() and before c().
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts, so the failure path below has it
        // in hand and can return it.
        final SupportSQLiteStatement stmt = this.childDeleteStatement.acquire();
        // Running the delete inside a transaction makes it all or nothing: either every row goes
        // or, on failure, none does.
        this.database.beginTransaction();
        final int _result;
        try {
            // The count of rows removed. For example, three children give 3, and an empty table
            // gives 0 with no error.
            _result = stmt.executeUpdateDelete();
            // Without this mark, endTransaction would roll the delete back even though
            // executeUpdateDelete returned normally.
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without the success mark, so the delete is rolled
            // back. The statement is released and the same throwable is rethrown to the caller.
            this.database.endTransaction();
            this.childDeleteStatement.release(stmt);
            throw e;
        }
        // On success the transaction ends first, then the statement is released.
        this.database.endTransaction();
        // release the shared statement
        this.childDeleteStatement.release(stmt);
        // The count is returned only after the transaction has ended and the statement has been
        // released.
        return _result;
    }

    @Override
    public List<Long> insertAll(final List<? extends Child> Child) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // It runs before any transaction is opened here.
        this.database.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any insert throws, finally ends the
        // transaction without the success mark and none of the list's rows stay.
        this.database.beginTransaction();
        final List<Long> _result;
        try {
            // One id for each element, in list order. An empty list inserts nothing and yields an
            // empty id list.
            _result = this.childInsertionAdapter.insertAndReturnIdsList(Child);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both paths. A commit happens only if setTransactionSuccessful was reached
            // first.
            this.database.endTransaction();
        }
        return _result;
    }

    /**
     * The query runs only when the Single is subscribed, and it runs again on each subscription,
     * reusing the same bound statement.
     */
    @Override
    public Single<Child> findById(final long id) {
        // The second argument, 1, is the placeholder count. It must match the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM child WHERE id = ?",1);
        int _argIndex = 1;
        // The bind index is 1-based, so 1 targets the only placeholder. The id is bound once here,
        // outside call(), so every call() reuses this binding.
        _statement.bindLong(_argIndex,id);
        final Callable<Child> callable = new Callable<Child>() {
            @Override
            public Child call() {
                // Column indexes are looked up by name, so the column order SELECT * returns does
                // not matter.
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
                try {
                    // Each lookup throws if the named column is missing from the result, so a
                    // renamed column fails here before any row is read.
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor,"device_id");
                    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor,"model");
                    final int _cursorIndexOfWatchVersionName = CursorUtil.getColumnIndexOrThrow(_cursor,"version_name");
                    final int _cursorIndexOfLauncherVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor,"version_code");
                    final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor,"paired");
                    final int _cursorIndexOfRegistrationTime = CursorUtil.getColumnIndexOrThrow(_cursor,"registrationTime");
                    final int _cursorIndexOfCredential = CursorUtil.getColumnIndexOrThrow(_cursor,"credential");
                    final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor,"product_model");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,"name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor,"phone_number");
                    final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor,"profile_url");
                    final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor,"ordering");
                    final Child _result;
                    // Only the first row is read. With no matching row, _result stays null and is
                    // turned into an exception below.
                    if (_cursor.moveToFirst()) {
                        _result = new Child();
                        final String _tmpDeviceId;
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.setDeviceId(_tmpDeviceId);
                        final String _tmpModel;
                        _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        _result.setModel(_tmpModel);
                        final String _tmpWatchVersionName;
                        _tmpWatchVersionName = _cursor.getString(_cursorIndexOfWatchVersionName);
                        _result.setWatchVersionName(_tmpWatchVersionName);
                        final int _tmpLauncherVersionCode;
                        _tmpLauncherVersionCode = _cursor.getInt(_cursorIndexOfLauncherVersionCode);
                        _result.setLauncherVersionCode(_tmpLauncherVersionCode);
                        final boolean _tmpPaired;
                        _tmpPaired = _cursor.getInt(_cursorIndexOfPaired) != 0;
                        _result.setPaired(_tmpPaired);
                        final long _tmpRegistrationTime;
                        _tmpRegistrationTime = _cursor.getLong(_cursorIndexOfRegistrationTime);
                        _result.setRegistrationTime(_tmpRegistrationTime);
                        final String _tmpCredential;
                        _tmpCredential = _cursor.getString(_cursorIndexOfCredential);
                        _result.setCredential(_tmpCredential);
                        final String _tmpProductModel;
                        _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
                        _result.setProductModel(_tmpProductModel);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpProfileImgUrl;
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                        _result.setProfileImgUrl(_tmpProfileImgUrl);
                        final int _tmpOrdering;
                        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
                        _result.setOrdering(_tmpOrdering);
                    } else {
                        _result = null;
                    }
                    // An empty result throws here. observeById returns null in the same case.
                    if(_result == null){
                        // The exception includes the SQL text. Single.fromCallable delivers it to
                        // the subscriber as onError, not as a value.
                        throw new java.util.NoSuchElementException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed both after a normal return and after the empty-result
                    // exception.
                    _cursor.close();
                }
            }

            // E() on the shared statement runs only when this callable is finalized, not after
            // each call().
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return Single.fromCallable(callable);
    }

    @Override
    public Single<List<Long>> insert(Child[] libs) {
        final Callable<List<Long>> callable;
        final Child[] children;
        children = (Child[]) libs;
        // The callable gets this DAO and the array, and its work runs only when the returned
        // Single is subscribed.
        callable = new ChildInsertCallable(this, children);
        return Single.fromCallable(callable);
    }

    @Override
    public Single<Integer> update(Child[] libs) {
        final Callable<Integer> callable;
        final Child[] children;
        children = (Child[]) libs;
        // The same deferred shape as insert: nothing is written until the returned Single is
        // subscribed.
        callable = new ChildUpdateCallable(this, children);
        return Single.fromCallable(callable);
    }

    @Override
    public LiveData<String> observeTitle() {
        // Zero placeholders, so nothing is bound and every rerun executes the same text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM child",0);
        // The LiveData reruns call() whenever the invalidation tracker reports a change to the
        // child table. The false argument means the query does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"child"},false,new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
                try {
                    final String _result;
                    // Only the first row is read. The query has no WHERE or ORDER BY, so with
                    // several children the SQL itself does not fix which row's name is returned.
                    if (_cursor.moveToFirst()) {
                        // Index 0 is name, the only column selected.
                        _result = _cursor.getString(0);
                    } else {
                        // An empty table makes the LiveData hold null rather than fail.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query statement is released only when this callable is finalized, so it
                // stays bound for as long as the LiveData can rerun it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Child> observeById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM child WHERE id = ?",1);
        int _argIndex = 1;
        // The id is bound once when the method is called. Every later call() runs with that same
        // id.
        _statement.bindLong(_argIndex,id);
        // Any change to child triggers a rerun, not just a change to the row with this id.
        // Observers may therefore get the same Child again after unrelated writes.
        return database.getInvalidationTracker().createLiveData(new String[]{"child"},false,new Callable<Child>() {
            @Override
            public Child call() {
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
                try {
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor,"device_id");
                    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor,"model");
                    final int _cursorIndexOfWatchVersionName = CursorUtil.getColumnIndexOrThrow(_cursor,"version_name");
                    final int _cursorIndexOfLauncherVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor,"version_code");
                    final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor,"paired");
                    final int _cursorIndexOfRegistrationTime = CursorUtil.getColumnIndexOrThrow(_cursor,"registrationTime");
                    final int _cursorIndexOfCredential = CursorUtil.getColumnIndexOrThrow(_cursor,"credential");
                    final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor,"product_model");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,"name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor,"phone_number");
                    final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor,"profile_url");
                    final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor,"ordering");
                    final Child _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Child();
                        final String _tmpDeviceId;
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.setDeviceId(_tmpDeviceId);
                        final String _tmpModel;
                        _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        _result.setModel(_tmpModel);
                        final String _tmpWatchVersionName;
                        _tmpWatchVersionName = _cursor.getString(_cursorIndexOfWatchVersionName);
                        _result.setWatchVersionName(_tmpWatchVersionName);
                        final int _tmpLauncherVersionCode;
                        _tmpLauncherVersionCode = _cursor.getInt(_cursorIndexOfLauncherVersionCode);
                        _result.setLauncherVersionCode(_tmpLauncherVersionCode);
                        final boolean _tmpPaired;
                        _tmpPaired = _cursor.getInt(_cursorIndexOfPaired) != 0;
                        _result.setPaired(_tmpPaired);
                        final long _tmpRegistrationTime;
                        _tmpRegistrationTime = _cursor.getLong(_cursorIndexOfRegistrationTime);
                        _result.setRegistrationTime(_tmpRegistrationTime);
                        final String _tmpCredential;
                        _tmpCredential = _cursor.getString(_cursorIndexOfCredential);
                        _result.setCredential(_tmpCredential);
                        final String _tmpProductModel;
                        _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
                        _result.setProductModel(_tmpProductModel);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpProfileImgUrl;
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                        _result.setProfileImgUrl(_tmpProfileImgUrl);
                        final int _tmpOrdering;
                        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
                        _result.setOrdering(_tmpOrdering);
                    } else {
                        // If the row is deleted later, the next rerun finds nothing, and observers
                        // receive null where they had a Child before.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<String> observeName() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT profile_url FROM child",0);
        // Like observeTitle, it reruns on every change to child and reads just the first row of
        // the result.
        return database.getInvalidationTracker().createLiveData(new String[]{"child"},false,new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        // Index 0 is profile_url, the only column selected.
                        _result = _cursor.getString(0);
                    } else {
                        // An empty child table gives null, not an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // As with the other observers, release waits for finalization because the callable
                // may be called many times.
                _statement.release();
            }
        });
    }
}
