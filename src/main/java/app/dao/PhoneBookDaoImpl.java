/*
 * Reads and writes the phone_book table through Room. Inserts go through
 * phoneBookInsertionAdapter, which binds each PhoneBook's four fields into an INSERT OR REPLACE.
 * deleteAll runs one shared DELETE statement. observeAll returns LiveData that reruns its SELECT
 * whenever Room's invalidation tracker reports a change to phone_book. replaceAll wraps deleteAll
 * and insertList in an outer transaction, so their own begin and end calls nest inside it and the
 * table is emptied and refilled as one unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import io.pelveren.android.core.model.contact.PhoneBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the phone_book table. Column names in the SQL and in the cursor lookups must
 * match exactly.
 */
@SuppressWarnings("unchecked")
public final class PhoneBookDaoImpl implements PhoneBookDao {
    /**
     * Every method here takes its transactions, queries and invalidation tracker from this
     * database.
     */
    public final RoomDatabase database;

    /**
     * Binds one PhoneBook per row; insertList uses it to insert a whole list and collect the row
     * ids.
     */
    public final EntityInsertionAdapter<PhoneBook> phoneBookInsertionAdapter;

    /**
     * One compiled DELETE reused across calls; deleteAll borrows it with acquire and hands it back
     * with release.
     */
    public final SharedSQLiteStatement phoneBookDeleteStatement;

    public PhoneBookDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.phoneBookInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL. For example, id 0 binds NULL while id 5 binds
                // 5, so 0 stands for no id.
                return "INSERT OR REPLACE INTO `phone_book` (`id`,`name`,`phoneNumber`,`profileImgUrl`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // The adapter is raw, so each entity arrives as Object and is cast here; anything
                // that is not a PhoneBook throws ClassCastException.
                PhoneBook entity = (PhoneBook) o;
                // A primitive id is always bound. The nullif in the SQL, not this line, decides
                // the NULL case.
                statement.bindLong(1, entity.getId());
                // Indexes 2 to 4 follow the column order in the INSERT, and each null string field
                // is bound as SQL NULL instead of going to bindString.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPhoneNumber());
                }
                if (entity.getProfileImgUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProfileImgUrl());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.phoneBookDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM phone_book";
            }
        };
    }

    @Override
    public int deleteAll() {
        // Throws if a suspending transaction is active, because this method uses blocking
        // transaction calls.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.phoneBookDeleteStatement.acquire();
        this.database.beginTransaction();
        final int _result;
        try {
            // The result is the number of rows removed, so an empty table gives 0.
            _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, so it rolls back,
            // and the statement is handed back before the rethrow.
            this.database.endTransaction();
            this.phoneBookDeleteStatement.release(stmt);
            throw e;
        }
        // Marked successful above, so this commits, unless an outer transaction such as
        // replaceAll's later fails.
        this.database.endTransaction();
        // release the shared statement
        this.phoneBookDeleteStatement.release(stmt);
        return _result;
    }

    @Override
    public LiveData<List<PhoneBook>> observeAll() {
        // The query has no bind arguments, hence the 0. It is not released after one run because
        // the LiveData may call call() many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phone_book",0);
        // The LiveData reruns call() each time phone_book is invalidated; false means each run is
        // not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"phone_book"},false,new Callable<List<PhoneBook>>() {
            @Override
            public List<PhoneBook> call() {
                // false asks for no in-memory copy of the cursor, and null means the query cannot
                // be cancelled.
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
                try {
                    // Column positions are looked up once per run, and a missing column throws at
                    // this point.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,"name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor,"phoneNumber");
                    final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor,"profileImgUrl");
                    // The list is presized to the cursor's row count, so adding rows does not
                    // trigger regrowth.
                    final List<PhoneBook> _result = new ArrayList<PhoneBook>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PhoneBook _item;
                        _item = new PhoneBook();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _item.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpProfileImgUrl;
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                        _item.setProfileImgUrl(_tmpProfileImgUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes on both the return path and the exception path; _statement
                    // stays alive for later runs.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back only when this callable is garbage collected, which
                // ties its lifetime to the LiveData.
                _statement.release();
            }
        });
    }

    @Override
    public void replaceAll(List<PhoneBook> list) {
        // If insertList throws, the delete rolls back too. For example, a failed replace of 3 rows
        // leaves the old rows in place instead of an empty table.
        database.beginTransaction();
        try {
            // deleteAll() is called for its side effect here: it empties phone_book. Its return
            // value is dropped.
            deleteAll();
            insertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertList(final List<? extends PhoneBook> PhoneBook) {
        // Same guard as deleteAll. When replaceAll is the caller, the begin below nests inside its
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        final List<Long> _result;
        try {
            // Returns one row id per entity, in list order, so a list of 3 gives 3 ids; an empty
            // list gives an empty list.
            _result = this.phoneBookInsertionAdapter.insertAndReturnIdsList(PhoneBook);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return _result;
    }
}
