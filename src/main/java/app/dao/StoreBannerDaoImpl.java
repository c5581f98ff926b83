package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import io.pelveren.android.core.model.store.StoreBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps StoreBanner to the store_banner table, following the same pattern as StoreAppDaoImpl.
 */
public final class StoreBannerDaoImpl implements StoreBannerDao {
  public final f1.i_2 __db;

  public final f1.d_2<StoreBanner> __insertionAdapterOfStoreBanner;

  public final f1.o_2 __preparedStmtOfDeleteAll;

  public StoreBannerDaoImpl(f1.i_2 __db) {
    this.__db = __db;
    // allocations without effect
    new AtomicBoolean(false);
    this.__insertionAdapterOfStoreBanner = new f1.d_2<StoreBanner>(__db) {
      @Override
      public String b() {
        // The column is spelled regstered_time both here and in the lookup in observeAll, and the
        // two must stay identical. Bind order is id, link_type, link, image_url, regstered_time.
        return "INSERT OR REPLACE INTO `store_banner` (`id`,`link_type`,`link`,`image_url`,`regstered_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void d(k1.f_2 stmt, StoreBanner value) {
        stmt.o.bindLong(1, value.getId());
        if (value.getLinkType() == null) {
          stmt.o.bindNull(2);
        } else {
          stmt.o.bindString(2, value.getLinkType());
        }
        if (value.getLink() == null) {
          stmt.o.bindNull(3);
        } else {
          stmt.o.bindString(3, value.getLink());
        }
        if (value.getImageUrl() == null) {
          stmt.o.bindNull(4);
        } else {
          stmt.o.bindString(4, value.getImageUrl());
        }
        // The registered time is bound as a number with no null check and read back with getLong.
        stmt.o.bindLong(5, value.getRegisteredTime());
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new f1.o_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM store_banner";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertList(List<? extends StoreBanner> list) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfStoreBanner.f((List<StoreBanner>)list);
      __db.l();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public int getCount() {
    __db.b();
    final k1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      final int _result = _stmt.q();
      __db.l();
      return _result;
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.c(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<StoreBanner> store) {
    __db.c();
    try {
      // The delete runs before insertList; in the other order it would remove the new rows.
      getCount();
      insertList(store);
      __db.l();
    } finally {
      __db.g();
    }
  }

  @Override
  public LiveData<List<StoreBanner>> observeAll() {
    final String _sql = "SELECT * FROM store_banner";
    final f1.k_2 _statement = f1.k_2.b(_sql, 0);
    return __db.e.b(new String[]{"store_banner"}, false, new Callable<List<StoreBanner>>() {
      @Override
      public List<StoreBanner> call() throws Exception {
        final Cursor _cursor = h1.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d.f_2.a(_cursor, "id");
          final int _cursorIndexOfLinkType = d.f_2.a(_cursor, "link_type");
          final int _cursorIndexOfLink = d.f_2.a(_cursor, "link");
          final int _cursorIndexOfImageUrl = d.f_2.a(_cursor, "image_url");
          final int _cursorIndexOfRegisteredTime = d.f_2.a(_cursor, "regstered_time");
          // An empty table gives an empty list, never null.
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
        _statement.E();
      }
    });
  }
}
