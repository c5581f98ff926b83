/*
 * Stores StoreBanner rows in the SQLite table store_banner through Room. It can insert rows,
 * replacing any that conflict, delete every row, replace the whole set in one transaction, and
 * expose all rows as LiveData. The constructor builds the insertion adapter and a reusable DELETE
 * statement for the given database. Each write runs inside its own transaction on that database.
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

import io.pelveren.android.core.model.store.StoreBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StoreBannerDaoImpl implements StoreBannerDao {
  public final RoomDatabase __db;

  /**
   * Its statement uses INSERT OR REPLACE, so inserting a banner whose id already exists overwrites
   * the stored row.
   */
  public final EntityInsertionAdapter<StoreBanner> __insertionAdapterOfStoreBanner;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreBannerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // allocations without effect
    new AtomicBoolean(false);
    this.__insertionAdapterOfStoreBanner = new EntityInsertionAdapter<StoreBanner>(__db) {
      @Override
      public String createQuery() {
        // The column is named regstered_time, and the reader below looks it up by that exact
        // spelling. Placeholders 1 to 5 follow this column order in bind.
        return "INSERT OR REPLACE INTO `store_banner` (`id`,`link_type`,`link`,`image_url`,`regstered_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreBanner value) {
        stmt.bindLong(1, value.getId());
        // A null link type, link or image URL is stored as SQL NULL, since bindString cannot take
        // null.
        if (value.getLinkType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLinkType());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        // The registered time is a primitive long, so it is always bound with no null branch.
        stmt.bindLong(5, value.getRegisteredTime());
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_banner";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertList(List<? extends StoreBanner> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per banner, in list order. If any element fails, the whole batch rolls
      // back.
      final List<Long> _result = __insertionAdapterOfStoreBanner.insertAndReturnIdsList((List<StoreBanner>)list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of banners removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing the statement in finally lets it be reused even after a failed delete.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<StoreBanner> store) {
    // The outer transaction makes the delete and the inserts commit together. If insertList
    // throws, the old banners are kept.
    __db.beginTransaction();
    try {
      deleteAll();
      insertList(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StoreBanner>> observeAll() {
    final String _sql = "SELECT * FROM store_banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to store_banner through this database triggers a new query on Room's executor. The
    // statement acquired above is reused for every run and freed in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store_banner"}, false, new Callable<List<StoreBanner>>() {
      @Override
      public List<StoreBanner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          // Fails with an exception if the column is not present under this spelling.
          final int _cursorIndexOfRegisteredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "regstered_time");
          // Presized to the row count. An empty table produces an empty list, not null.
          final List<StoreBanner> _result = new ArrayList<StoreBanner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreBanner _item;
            _item = new StoreBanner();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLinkType;
            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            _item.setLinkType(_tmpLinkType);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final long _tmpRegisteredTime;
            _tmpRegisteredTime = _cursor.getLong(_cursorIndexOfRegisteredTime);
            _item.setRegisteredTime(_tmpRegisteredTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
