/*
 * Clears the dependency table in one blocking call. The constructor creates a
 * SharedSQLiteStatement holding the delete query. deleteAll borrows the compiled statement, runs
 * it inside a transaction, and hands it back so later calls can reuse it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class DependencyDaoImpl implements DependencyDao {
    public final RoomDatabase database;

    public final SharedSQLiteStatement dependencyDeleteStatement;

    public DependencyDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.dependencyDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dependency";
            }
        };
    }

    @Override
    public int deleteAll() {
        // Fails fast when called inside a suspending transaction, where this blocking path must
        // not run.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.dependencyDeleteStatement.acquire();
        this.database.beginTransaction();
        final int _result;
        try {
            // Yields the number of rows deleted, which is 0 when the table is already empty.
            _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            // The transaction ends without the success flag, so it rolls back, and the statement
            // is returned before rethrowing so the shared instance is not left held.
            this.database.endTransaction();
            this.dependencyDeleteStatement.release(stmt);
            throw e;
        }
        this.database.endTransaction();
        // release the shared statement
        this.dependencyDeleteStatement.release(stmt);
        return _result;
    }
}
