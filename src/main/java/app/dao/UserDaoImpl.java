/*
 * Room data access for the user table. It builds one insert-or-replace adapter, one update adapter
 * keyed by id and one shared delete-all statement, and the methods reuse these. Writes run in a
 * transaction that commits only if setTransactionSuccessful is reached, so an exception rolls back
 * the whole batch. deleteAll and upsert run on the calling thread. insert, update and findById
 * return RxJava sources that do their work when subscribed. Agreements are written to and read
 * from one text column through the same converter.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.AgreementsConverter;

import io.pelveren.android.core.model.User;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl implements UserDao {
    /**
     * Owns every transaction and statement below; InsertUsersCallable also reaches it directly.
     */
    public final RoomDatabase database;

    /**
     * InsertUsersCallable reads this adapter too, so upsert and insert share one SQL text and one
     * binding.
     */
    public final EntityInsertionAdapter<User> insertAdapter;

    /**
     * Shared by the bind methods and findById, so agreements are written and read in the same text
     * form.
     */
    public final AgreementsConverter converter = new AgreementsConverter();

    public final EntityDeletionOrUpdateAdapter<User> updateAdapter;

    /**
     * Compiled once and lent out through acquire and release, so deleteAll reuses it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.insertAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // Fifteen placeholders in column order; bind must set parameter i for the i-th
                // listed column. OR REPLACE means a row that breaks a uniqueness constraint is
                // deleted and this one inserted, rather than the statement failing.
                return "INSERT OR REPLACE INTO `user` (`email`,`device_id`,`device_type`,`push_id`,`registration_time`,`last_accessed_time`,`agreement_time`,`version_code`,`session_token`,`agreements`,`id`,`name`,`phone_number`,`profile_url`,`ordering`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Nullable text is bound as explicit SQL NULL; every String column below follows
                // the same pattern.
                if (value.getEmail() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEmail());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceType());
                }
                if (value.getPushId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPushId());
                }
                // Primitive getters are bound directly, so these columns always get a number.
                stmt.bindLong(5, value.getRegistrationTime());
                stmt.bindLong(6, value.getLastAccessedTime());
                stmt.bindLong(7, value.getAgreementTime());
                stmt.bindLong(8, value.getVersionCode());
                if (value.getSessionToken() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSessionToken());
                }
                // The converter turns the agreements into one string; a null result is stored as
                // NULL.
                String string = converter.toDatabaseString(value.getAgreements());
                if (string == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, string);
                }
                // id is bound as given, so the caller's value is written rather than one picked by
                // the database.
                stmt.bindLong(11, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getName());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhoneNumber());
                }
                if (value.getProfileImgUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getProfileImgUrl());
                }
                stmt.bindLong(15, value.getOrdering());
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public String createQuery() {
                // Sixteen placeholders: 1 to 15 set every column in insert order and 16 selects
                // the row by id. OR ABORT makes a constraint failure throw. A user whose id
                // matches no row changes nothing.
                return "UPDATE OR ABORT `user` SET `email` = ?,`device_id` = ?,`device_type` = ?,`push_id` = ?,`registration_time` = ?,`last_accessed_time` = ?,`agreement_time` = ?,`version_code` = ?,`session_token` = ?,`agreements` = ?,`id` = ?,`name` = ?,`phone_number` = ?,`profile_url` = ?,`ordering` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                if (value.getEmail() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEmail());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceType());
                }
                if (value.getPushId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPushId());
                }
                stmt.bindLong(5, value.getRegistrationTime());
                stmt.bindLong(6, value.getLastAccessedTime());
                stmt.bindLong(7, value.getAgreementTime());
                stmt.bindLong(8, value.getVersionCode());
                if (value.getSessionToken() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSessionToken());
                }
                String string = converter.toDatabaseString(value.getAgreements());
                if (string == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, string);
                }
                // Index 11 writes the id column itself with the same value that parameter 16
                // matches on.
                stmt.bindLong(11, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getName());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhoneNumber());
                }
                if (value.getProfileImgUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getProfileImgUrl());
                }
                stmt.bindLong(15, value.getOrdering());
                // The WHERE value; because 11 and 16 both come from getId, an update keeps the
                // row's id.
                stmt.bindLong(16, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user";
            }
        };
    }

    @Override
    public int deleteAll() {
        // Room check that rejects calls made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The borrowed statement must go back through release in finally, or later callers cannot
        // reuse it.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Number of rows removed, 0 for an empty table.
            final int result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, whether the delete succeeded or threw.
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public List<Long> upsert(User[] users) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One row ID per input user in array order, so three users give a list of three IDs.
            // Any exception rolls back all of them.
            final List<Long> result = insertAdapter.insertAndReturnIdsList(users);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<Long>> insert(final User[] users){
        // Nothing runs until subscription, and each subscriber repeats the insert on the thread it
        // subscribes on.
        return Single.fromCallable(new InsertUsersCallable(this, users));

    }


    @Override
    public Single<Integer> update(final User... users){
        // Same deferred pattern as insert; UserUpdateCallable produces the Integer result.
        return Single.fromCallable(new UserUpdateCallable(this, users));
    }


    @Override
    public Maybe<User> findById(long id) {
        final String _sql = "SELECT * FROM user WHERE id = ?";
        // The query and its bound id are prepared once per findById call, not per subscription.
        // They go back to Room's pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return new MaybeFromCallable<>(new Callable<User>() {
            @Override
            public User call() throws Exception {
                // Runs on the subscribing thread, with no cursor copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Positions are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
                    final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "push_id");
                    final int _cursorIndexOfRegistrationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_time");
                    final int _cursorIndexOfLastAccessedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_accessed_time");
                    final int _cursorIndexOfAgreementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_time");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "session_token");
                    final int _cursorIndexOfAgreements = CursorUtil.getColumnIndexOrThrow(_cursor, "agreements");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                    final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
                    final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
                    final User _result;
                    // Only the first row is mapped, and any further matches are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new User();
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result.setEmail(_tmpEmail);
                        final String _tmpDeviceId;
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.setDeviceId(_tmpDeviceId);
                        final String _tmpDeviceType;
                        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                        _result.setDeviceType(_tmpDeviceType);
                        final String _tmpPushId;
                        _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                        _result.setPushId(_tmpPushId);
                        final long _tmpRegistrationTime;
                        _tmpRegistrationTime = _cursor.getLong(_cursorIndexOfRegistrationTime);
                        _result.setRegistrationTime(_tmpRegistrationTime);
                        final long _tmpLastAccessedTime;
                        _tmpLastAccessedTime = _cursor.getLong(_cursorIndexOfLastAccessedTime);
                        _result.setLastAccessedTime(_tmpLastAccessedTime);
                        final long _tmpAgreementTime;
                        _tmpAgreementTime = _cursor.getLong(_cursorIndexOfAgreementTime);
                        _result.setAgreementTime(_tmpAgreementTime);
                        final int _tmpVersionCode;
                        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        _result.setVersionCode(_tmpVersionCode);
                        final String _tmpSessionToken;
                        _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
                        _result.setSessionToken(_tmpSessionToken);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAgreements);
                        // Decoded by the same converter that encoded it in bind.
                        _result.setAgreements(converter.fromDatabaseString(_tmp));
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
                        // A null return makes MaybeFromCallable complete empty instead of calling
                        // onSuccess.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed whether or not the mapping throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Release happens only when this callable is garbage collected, so every
                // subscription to one Maybe reuses the same bound statement.
                _statement.release();
            }
        });
    }
}
