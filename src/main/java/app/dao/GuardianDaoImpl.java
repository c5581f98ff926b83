/*
 * Empties the guardians table synchronously. The constructor prepares a SharedSQLiteStatement with
 * the delete query. deleteAll acquires that statement, executes it within a transaction, and
 * releases it afterwards, on both the success and the failure path, so the compiled statement
 * stays reusable.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class GuardianDaoImpl implements GuardianDao {
    public final RoomDatabase database;

    public final SharedSQLiteStatement guardianDeleteStatement;

    public GuardianDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.guardianDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM guardians";
            }
        };
    }

    @Override
    public int deleteAll() {
        // Rejects calls made from inside a suspending transaction before any statement is
        // acquired.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.guardianDeleteStatement.acquire();
        this.database.beginTransaction();
        final int _result;
        try {
            // The result is the count of guardian rows removed, for example 0 on an empty table.
            _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            // On any throwable the rollback happens first, then the statement is released, and the
            // original error is rethrown unchanged.
            this.database.endTransaction();
            this.guardianDeleteStatement.release(stmt);
            throw e;
        }
        this.database.endTransaction();
        // release the shared statement
        this.guardianDeleteStatement.release(stmt);
        return _result;
    }
}
