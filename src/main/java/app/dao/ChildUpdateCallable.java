/*
 * Returns how many rows the update adapter changed across the whole array.
 */
package app.dao;

import io.pelveren.android.core.model.Child;

import java.util.concurrent.Callable;

/**
 * Runs the update adapter for the given children inside a transaction.
 */
public class ChildUpdateCallable implements Callable{
    public final ChildDaoImpl dao;
    public final Child[] children;

    public ChildUpdateCallable(final ChildDaoImpl dao, final Child[] children) {
        this.dao = dao;
        this.children = children;
    }

    @Override
    public Object call() {
        int _total = 0;
        dao.database.beginTransaction();
        try {
            // Children whose key matches no row contribute zero, so the total can be below the
            // array length.
            _total += dao.childUpdateAdapter.handleMultiple(children);
            dao.database.setTransactionSuccessful();
            return _total;
        } finally {
            // Without setTransactionSuccessful, this rolls back every update.
            dao.database.endTransaction();
        }
    }
}
