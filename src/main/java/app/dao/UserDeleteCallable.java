package app.dao;

import io.pelveren.android.core.model.User;

import java.util.concurrent.Callable;

/**
 * Passes the whole users array to __updateAdapterOfUser in one call. l() is reached only if that
 * call returns.
 */
public class UserDeleteCallable implements Callable<Integer> {
  public final User[] users;

  public final UserDaoImpl userDao;

  public UserDeleteCallable(final UserDaoImpl userDao, final User[] users) {
    this.userDao = userDao;
    this.users = users;
  }

  @Override
  public Integer call() throws Exception {
    int _total = 0;
    userDao.__db.c();
    try {
      _total += userDao.__updateAdapterOfUser.e(users);
      userDao.__db.l();
      return _total;
    } finally {
      userDao.__db.g();
    }
  }
}
