/*
 * Inserts an array of children for ChildDaoImpl in one transaction and returns the generated row
 * ids as a list, in the same order as the input array.
 */
package app.dao;

import io.pelveren.android.core.model.Child;

import java.util.List;
import java.util.concurrent.Callable;

public class ChildInsertCallable implements Callable{
    public final ChildDaoImpl dao;
    public final Child[] children;

    public ChildInsertCallable(final ChildDaoImpl dao, final Child[] children) {
        this.dao = dao;
        this.children = children;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            final List<java.lang.Long> _result = dao.childInsertionAdapter.insertAndReturnIdsList(children);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            // If the insert throws, the success flag is never set, so ending here rolls back every
            // row already inserted.
            dao.database.endTransaction();
        }
    }
}
