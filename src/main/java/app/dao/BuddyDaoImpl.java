/*
 * Deletes buddy rows by primary key through Room. The constructor builds a deletion adapter whose
 * statement matches on the id column. deleteBuddies wraps the work in a BuddyDeleteCallable, so
 * nothing touches the database until the returned Single is subscribed. The database and adapter
 * fields are public so the callable can reach them.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

import io.pelveren.android.core.model.Buddy;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class BuddyDaoImpl implements BuddyDao {
    public final RoomDatabase database;

    public final EntityDeletionOrUpdateAdapter<Buddy> buddyDeletionAdapter;

    public BuddyDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Each entity handed to this adapter is bound into placeholder 1 by its id alone, so its
        // other fields play no part in the match.
        this.buddyDeletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `buddies` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                Buddy entity = (Buddy) o;
                statement.bindLong(1, entity.getId());
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Single<Integer> deleteBuddies(Buddy[] libs) {
        final Callable<Integer> callable;
        final Buddy[] buddies;
        buddies = (Buddy[]) libs;
        callable = new BuddyDeleteCallable(this, buddies);
        // Single.fromCallable runs the delete once per subscription and emits the number of rows
        // removed.
        return Single.fromCallable(callable);
    }


}
