/*
 * Performs the deferred buddy delete for BuddyDaoImpl, running the adapter over the whole array
 * inside one transaction.
 */
package app.dao;

import io.pelveren.android.core.model.Buddy;

import java.util.concurrent.Callable;

public class BuddyDeleteCallable implements Callable{
    public final BuddyDaoImpl dao;
    public final Buddy[] buddies;

    public BuddyDeleteCallable(final BuddyDaoImpl dao, final Buddy[] buddies) {
        this.dao = dao;
        this.buddies = buddies;

    }

    @Override
    public Object call() {
        int _total = 0;
        dao.database.beginTransaction();
        try {
            // handleMultiple sums the affected rows, so ids with no matching row add 0.
            _total += dao.buddyDeletionAdapter.handleMultiple(buddies);
            dao.database.setTransactionSuccessful();
            return _total;
        } finally {
            // Ending without the success flag rolls back any partial delete.
            dao.database.endTransaction();
        }
    }
}
