package app.dao;

import io.pelveren.android.core.model.Buddy;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the buddies table. Its only operation deletes rows by id.
 */
@SuppressWarnings("unchecked")
public final class BuddyDao2 implements BuddyDao {
    public final f1.i_2 database;

    public final f1.c_2<Buddy> buddyDeletionAdapter;

    public BuddyDao2(final f1.i_2 database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.buddyDeletionAdapter = new f1.c_2(database) {
            @Override
            public String b() {
                // Each buddy binds only its id, so the other fields of the passed Buddy have no
                // effect on which row goes.
                return "DELETE FROM `buddies` WHERE `id` = ?";
            }

            @Override
            public void d(k1.f_2 statement, Object o) {
                Buddy entity = (Buddy) o;
                statement.o.bindLong(1, entity.getId());
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public ja.k_2 deleteBuddies(Object[] libs) {
        final Callable<Integer> callable;
        final Buddy[] buddies;
        buddies = (Buddy[]) libs;
        callable = new BuddyDeleteCallable(this, buddies);
        return eb.a_2.b(new xa.g_2<>(callable));
    }


}
