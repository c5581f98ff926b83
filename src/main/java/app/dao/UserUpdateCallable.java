package app.dao;

import io.pelveren.android.core.model.User;

import java.util.concurrent.Callable;

/**
 * Passes the whole users array to updateAdapter in one call. l() is reached only if that
 * call returns.
 */
public class UserUpdateCallable implements Callable<Integer> {
  public final User[] users;

  public final UserDaoImpl userDao;

  public UserUpdateCallable(final UserDaoImpl userDao, final User[] users) {
    this.userDao = userDao;
    this.users = users;
  }

  @Override
  public Integer call() throws Exception {
    int _total = 0;
    userDao.database.beginTransaction();
    try {
      _total += userDao.updateAdapter.handleMultiple(users);
      userDao.database.setTransactionSuccessful();
      return _total;
    } finally {
      userDao.database.endTransaction();
    }
  }
}
