/*
 * Removes every row from kakao_contacts in one blocking call. A SharedSQLiteStatement built in the
 * constructor holds the delete query. deleteAll acquires it, runs it inside a transaction, and
 * releases it on both the normal and the exceptional path, so repeated calls reuse the same
 * compiled statement.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class KakaoContactDaoImpl implements KakaoContactDao {
    public final RoomDatabase database;

    public final SharedSQLiteStatement kakaoContactDeleteStatement;

    public KakaoContactDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.kakaoContactDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM kakao_contacts";
            }
        };
    }

    @Override
    public int deleteAll() {
        // Throws if the caller is already inside a suspending transaction, before the shared
        // statement is acquired.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.kakaoContactDeleteStatement.acquire();
        this.database.beginTransaction();
        final int _result;
        try {
            // Returns the number of contact rows deleted, so a second call in a row gives 0.
            _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            // Rolls back by ending without the success flag, then frees the statement before the
            // error propagates to the caller.
            this.database.endTransaction();
            this.kakaoContactDeleteStatement.release(stmt);
            throw e;
        }
        this.database.endTransaction();
        // release the shared statement
        this.kakaoContactDeleteStatement.release(stmt);
        return _result;
    }
}
