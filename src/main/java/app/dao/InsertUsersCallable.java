/*
 * Inserts a batch of users through the DAO's insertion adapter in one transaction and returns
 * their row IDs, for use as a deferred Single source.
 */
package app.dao;

import io.pelveren.android.core.model.User;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertUsersCallable implements Callable<List<Long>> {

    public final User[] users;

    public final UserDaoImpl dao;



    public InsertUsersCallable(UserDaoImpl userDao, User[] users){
        this.users = users;
        this.dao = userDao;
    }


    @Override
    public List<Long> call() throws Exception {
        List<Long> ids = null;
        dao.database.beginTransaction();
        try{
            ids = dao.insertAdapter.insertAndReturnIdsList(users);
            dao.database.setTransactionSuccessful();
        }finally{
            // Runs even on failure; without setTransactionSuccessful the transaction rolls back.
            dao.database.endTransaction();
        }
        return ids;
    }

}
