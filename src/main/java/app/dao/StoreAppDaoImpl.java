/*
 * Stores StoreAppInfo rows in the SQLite table store_app through Room and reads them back, either
 * once or as LiveData that refreshes itself. The constructor builds one insertion adapter and two
 * reusable statements for the given RoomDatabase. Each write method acquires what it needs, runs
 * it inside a transaction on that database, and releases it afterward. AgreementsConverter turns
 * app version, app status and images into strings on write and back into objects on read, and
 * need_legal_auth is stored as the integer 1 or 0. replaceAll wraps deleteAll and insertList in
 * its own transaction, so the table is cleared and refilled as one unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.converter.AgreementsConverter;

import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.android.core.net.info.AppStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StoreAppDaoImpl implements StoreAppInfoDao {
  /**
   * Every statement and query in this class runs against this database. Each write is wrapped in a
   * transaction begun on it, and its invalidation tracker drives the LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * A single converter instance serves the insert binding, updateStatus and every read. The
   * strings written for versions, statuses and images therefore match what the to* methods parse
   * back.
   */
  public final AgreementsConverter __agreementsConverter = new AgreementsConverter();

  /**
   * Because its statement uses INSERT OR REPLACE, a row that conflicts with an existing key
   * replaces that row instead of failing the insert.
   */
  public final EntityInsertionAdapter<StoreAppInfo> __insertionAdapterOfStoreAppInfo;

  /**
   * This statement is reused across calls. Each use must pair acquire with release, or later
   * callers cannot reuse the compiled statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Deletes every store_app row. deleteAll uses it directly, and replaceAll reaches it through
   * deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders. No SQL is compiled or run until a method acquires one of
   * them.
   */
  public StoreAppDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // allocations without effect
    new AtomicBoolean(false);
    this.__insertionAdapterOfStoreAppInfo = new EntityInsertionAdapter<StoreAppInfo>(__db) {
      @Override
      public String createQuery() {
        // There are eighteen columns in a fixed order, and bind fills placeholders 1 to 18 in
        // exactly this order. Adding or moving a column means changing both the list and bind in
        // step.
        return "INSERT OR REPLACE INTO `store_app` (`id`,`package_id`,`name`,`title`,`copyright`,`price`,`description`,`grade`,`icon`,`downloadDesc`,`using_desc`,`category`,`support_min_version_code`,`default_configuration_bits`,`app_version`,`app_status`,`need_legal_auth`,`images`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAppInfo value) {
        // id is a primitive, so it is bound without a null check. Under OR REPLACE, an id that
        // already exists overwrites that row.
        stmt.bindLong(1, value.getId());
        // Every nullable string column takes this branch, because a null getter result has to be
        // stored with bindNull instead of bindString.
        if (value.getPackageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCopyright());
        }
        // price, support_min_version_code and default_configuration_bits are primitives and are
        // bound as longs with no null branch.
        stmt.bindLong(6, value.getPrice());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGrade());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        if (value.getDownloadDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadDesc());
        }
        if (value.getUsingDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsingDesc());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        stmt.bindLong(13, value.getSupportMinVersionCode());
        stmt.bindLong(14, value.getDefaultConfigurationBits());
        final String _tmp;
        // The converter encodes the version object as text. A null result is stored as NULL, so
        // toAppVersion receives null when the row is read back.
        _tmp = __agreementsConverter.fromAppVersion(value.getAppVersion());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1;
        // Uses the same status encoding as updateStatus, so a status written here and one written
        // there compare equal in the column.
        _tmp_1 = __agreementsConverter.fromAppStatus(value.getAppStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0. The readers
        // treat any nonzero value as true.
        _tmp_2 = value.getNeedLegalAuth() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final String _tmp_3;
        // Packs the image list into one text column; toImages rebuilds it when a row is read.
        _tmp_3 = __agreementsConverter.fromImages(value.getImages());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Placeholder order is app_status then id, and updateStatus binds in that order.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices used in updateStatus: 1 is the status
        // and 2 is the id.
        final String _query = "UPDATE store_app SET app_status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_app";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertList(List<? extends StoreAppInfo> list) {
    // Room check that this blocking call is not made from inside the context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements in list order and returns one row id per element, in the same order.
      // Three elements give three ids, and an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfStoreAppInfo.insertAndReturnIdsList((List<StoreAppInfo>)list);
      // This line is skipped if the adapter throws, so endTransaction rolls back. One failing
      // element therefore undoes the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The finally block releases it even
    // when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, or 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<StoreAppInfo> store) {
    // Opens an outer transaction, and the transactions begun inside deleteAll and insertList nest
    // within it. The delete and the inserts commit together, and if either throws, both roll back
    // and the previous rows stay.
    __db.beginTransaction();
    try {
      deleteAll();
      // The ids returned by insertList are discarded. replaceAll reports failure only by throwing.
      insertList(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(StoreAppInfo[] infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like insertList but takes an array. Ids come back in array order, one per element.
      final List<Long> _result = __insertionAdapterOfStoreAppInfo.insertAndReturnIdsList(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStatus(final int appId, final AppStatus status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null result from the converter sets app_status to NULL for the matching row.
    _tmp = __agreementsConverter.fromAppStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The int appId is widened to long for binding and compared with the id column.
    _stmt.bindLong(_argIndex, appId);
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched, which is 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public StoreAppInfo findByPosition(int position) {
    final String _sql = "SELECT * FROM store_app WHERE id = ?";
    // Takes a pooled query object with room for one argument. The finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so a schema mismatch fails here instead of producing a
      // partly filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDownloadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDesc");
      final int _cursorIndexOfUsingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "using_desc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSupportMinVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "support_min_version_code");
      final int _cursorIndexOfDefaultConfigurationBits = CursorUtil.getColumnIndexOrThrow(_cursor, "default_configuration_bits");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "app_status");
      final int _cursorIndexOfNeedLegalAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "need_legal_auth");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      // Stays null when the cursor has no rows, which is the not-found result.
      StoreAppInfo _result = null;
      // Only the first row is mapped, even if more than one row matches.
      if (_cursor.moveToFirst()) {
        _result = new StoreAppInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        _result.setPackageId(_tmpPackageId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpCopyright;
        _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        _result.setCopyright(_tmpCopyright);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        _result.setGrade(_tmpGrade);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final String _tmpDownloadDesc;
        _tmpDownloadDesc = _cursor.getString(_cursorIndexOfDownloadDesc);
        _result.setDownloadDesc(_tmpDownloadDesc);
        final String _tmpUsingDesc;
        _tmpUsingDesc = _cursor.getString(_cursorIndexOfUsingDesc);
        _result.setUsingDesc(_tmpUsingDesc);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final int _tmpSupportMinVersionCode;
        _tmpSupportMinVersionCode = _cursor.getInt(_cursorIndexOfSupportMinVersionCode);
        _result.setSupportMinVersionCode(_tmpSupportMinVersionCode);
        final long _tmpDefaultConfigurationBits;
        // default_configuration_bits is read as a long, matching how bind stores it, while the
        // other numeric columns are read as ints.
        _tmpDefaultConfigurationBits = _cursor.getLong(_cursorIndexOfDefaultConfigurationBits);
        _result.setDefaultConfigurationBits(_tmpDefaultConfigurationBits);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(__agreementsConverter.toAppVersion(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAppStatus);
        _result.setAppStatus(__agreementsConverter.toAppStatus(_tmp_1));
        final boolean _tmpNeedLegalAuth;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedLegalAuth);
        // Any nonzero stored integer becomes true, which matches the 1 or 0 that the insert
        // binding writes.
        _tmpNeedLegalAuth = _tmp_2 != 0;
        _result.setNeedLegalAuth(_tmpNeedLegalAuth);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        _result.setImages(__agreementsConverter.toImages(_tmp_3));
      }
      return _result;
    } finally {
      // Cursor and query are both released in finally, even when a getter or a converter throws.
      _cursor.close();
    _statement.release();
    }
  }

  @Override
  public LiveData<StoreAppInfo> observeApp(final int position) {
    final String _sql = "SELECT * FROM store_app WHERE id = ?";
    // The query is acquired and bound only once, here. Every later run of call reuses it, and it
    // is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    // Any write to store_app invalidates the LiveData and triggers a new query. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store_app"}, false, new Callable<StoreAppInfo>() {
      @Override
      public StoreAppInfo call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and invalidated, not on
        // the thread that called observeApp.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDownloadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDesc");
          final int _cursorIndexOfUsingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "using_desc");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSupportMinVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "support_min_version_code");
          final int _cursorIndexOfDefaultConfigurationBits = CursorUtil.getColumnIndexOrThrow(_cursor, "default_configuration_bits");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "app_status");
          final int _cursorIndexOfNeedLegalAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "need_legal_auth");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final StoreAppInfo _result;
          // Only the first row is mapped, the same way findByPosition maps it.
          if(_cursor.moveToFirst()) {
            _result = new StoreAppInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            _result.setPackageId(_tmpPackageId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpCopyright;
            _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            _result.setCopyright(_tmpCopyright);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpGrade;
            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            _result.setGrade(_tmpGrade);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _result.setIcon(_tmpIcon);
            final String _tmpDownloadDesc;
            _tmpDownloadDesc = _cursor.getString(_cursorIndexOfDownloadDesc);
            _result.setDownloadDesc(_tmpDownloadDesc);
            final String _tmpUsingDesc;
            _tmpUsingDesc = _cursor.getString(_cursorIndexOfUsingDesc);
            _result.setUsingDesc(_tmpUsingDesc);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            final int _tmpSupportMinVersionCode;
            _tmpSupportMinVersionCode = _cursor.getInt(_cursorIndexOfSupportMinVersionCode);
            _result.setSupportMinVersionCode(_tmpSupportMinVersionCode);
            final long _tmpDefaultConfigurationBits;
            _tmpDefaultConfigurationBits = _cursor.getLong(_cursorIndexOfDefaultConfigurationBits);
            _result.setDefaultConfigurationBits(_tmpDefaultConfigurationBits);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAppVersion);
            _result.setAppVersion(__agreementsConverter.toAppVersion(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAppStatus);
            _result.setAppStatus(__agreementsConverter.toAppStatus(_tmp_1));
            final boolean _tmpNeedLegalAuth;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedLegalAuth);
            _tmpNeedLegalAuth = _tmp_2 != 0;
            _result.setNeedLegalAuth(_tmpNeedLegalAuth);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            _result.setImages(__agreementsConverter.toImages(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must survive for the
          // next invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to Room's pool once this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StoreAppInfo>> observeAll() {
    final String _sql = "SELECT * FROM store_app";
    // Takes zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"store_app"}, false, new Callable<List<StoreAppInfo>>() {
      @Override
      public List<StoreAppInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDownloadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDesc");
          final int _cursorIndexOfUsingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "using_desc");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSupportMinVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "support_min_version_code");
          final int _cursorIndexOfDefaultConfigurationBits = CursorUtil.getColumnIndexOrThrow(_cursor, "default_configuration_bits");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "app_status");
          final int _cursorIndexOfNeedLegalAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "need_legal_auth");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          // Sizes the list to the cursor's row count up front, so adding items never triggers a
          // resize.
          final List<StoreAppInfo> _result = new ArrayList<StoreAppInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop ends after the last.
          while(_cursor.moveToNext()) {
            final StoreAppInfo _item;
            _item = new StoreAppInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            _item.setPackageId(_tmpPackageId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpCopyright;
            _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            _item.setCopyright(_tmpCopyright);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpGrade;
            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            _item.setGrade(_tmpGrade);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpDownloadDesc;
            _tmpDownloadDesc = _cursor.getString(_cursorIndexOfDownloadDesc);
            _item.setDownloadDesc(_tmpDownloadDesc);
            final String _tmpUsingDesc;
            _tmpUsingDesc = _cursor.getString(_cursorIndexOfUsingDesc);
            _item.setUsingDesc(_tmpUsingDesc);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final int _tmpSupportMinVersionCode;
            _tmpSupportMinVersionCode = _cursor.getInt(_cursorIndexOfSupportMinVersionCode);
            _item.setSupportMinVersionCode(_tmpSupportMinVersionCode);
            final long _tmpDefaultConfigurationBits;
            _tmpDefaultConfigurationBits = _cursor.getLong(_cursorIndexOfDefaultConfigurationBits);
            _item.setDefaultConfigurationBits(_tmpDefaultConfigurationBits);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAppVersion);
            _item.setAppVersion(__agreementsConverter.toAppVersion(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAppStatus);
            _item.setAppStatus(__agreementsConverter.toAppStatus(_tmp_1));
            final boolean _tmpNeedLegalAuth;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedLegalAuth);
            _tmpNeedLegalAuth = _tmp_2 != 0;
            _item.setNeedLegalAuth(_tmpNeedLegalAuth);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            _item.setImages(__agreementsConverter.toImages(_tmp_3));
            _result.add(_item);
          }
          // The list is rebuilt from scratch on each run. Changes made to an emitted list do not
          // reach the table or later emissions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query once the callable is collected, because each run only closes
        // its cursor.
        _statement.release();
      }
    });
  }
}
