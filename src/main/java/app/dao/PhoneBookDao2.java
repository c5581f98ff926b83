package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import io.pelveren.android.core.model.contact.PhoneBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the phone_book table. Column names in the SQL and in the cursor lookups must
 * match exactly.
 */
@SuppressWarnings("unchecked")
public final class PhoneBookDao2 implements PhoneBookDao {
    public final f1.i_2 database;

    public final f1.d_2<PhoneBook> phoneBookInsertionAdapter;

    public final f1.o_2 phoneBookDeleteStatement;

    public PhoneBookDao2(final f1.i_2 database) {
        this.database = database;
        new AtomicBoolean(false);
        this.phoneBookInsertionAdapter = new f1.d_2(database) {
            @Override
            public String b() {
                // nullif turns an id of 0 into NULL. For example, id 0 binds NULL while id 5 binds
                // 5, so 0 stands for no id.
                return "INSERT OR REPLACE INTO `phone_book` (`id`,`name`,`phoneNumber`,`profileImgUrl`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(k1.f_2 statement, Object o) {
                PhoneBook entity = (PhoneBook) o;
                // A primitive id is always bound. The nullif in the SQL, not this line, decides
                // the NULL case.
                statement.o.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.o.bindNull(2);
                } else {
                    statement.o.bindString(2, entity.getName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.o.bindNull(3);
                } else {
                    statement.o.bindString(3, entity.getPhoneNumber());
                }
                if (entity.getProfileImgUrl() == null) {
                    statement.o.bindNull(4);
                } else {
                    statement.o.bindString(4, entity.getProfileImgUrl());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.phoneBookDeleteStatement = new f1.o_2(database) {
            @Override
            public String b() {
                return "DELETE FROM phone_book";
            }
        };
    }

    @Override
    public int getCount() {
        this.database.b();
        final k1.f_2 stmt = this.phoneBookDeleteStatement.a();
        this.database.c();
        final int _result;
        try {
            _result = stmt.q();
            this.database.l();
        } catch (Throwable e) {
            this.database.g();
            this.phoneBookDeleteStatement.c(stmt);
            throw e;
        }
        this.database.g();
        // release the shared statement
        if (stmt == this.phoneBookDeleteStatement.c) {
            this.phoneBookDeleteStatement.a.set(false);
        }
        return _result;
    }

    @Override
    public LiveData<List<PhoneBook>> observeAll() {
        final f1.k_2 _statement = f1.k_2.b("SELECT * FROM phone_book",0);
        return database.e.b(new String[]{"phone_book"},false,new Callable<List<PhoneBook>>() {
            @Override
            public List<PhoneBook> call() {
                final Cursor _cursor = h1.b_2.b(database,_statement,false,null);
                try {
                    final int _cursorIndexOfId = d.f_2.a(_cursor,"id");
                    final int _cursorIndexOfName = d.f_2.a(_cursor,"name");
                    final int _cursorIndexOfPhoneNumber = d.f_2.a(_cursor,"phoneNumber");
                    final int _cursorIndexOfProfileImgUrl = d.f_2.a(_cursor,"profileImgUrl");
                    // The list is presized to the cursor's row count, so adding rows does not
                    // trigger regrowth.
                    final List<PhoneBook> _result = new ArrayList<PhoneBook>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PhoneBook _item;
                        _item = new PhoneBook();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _item.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpProfileImgUrl;
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                        _item.setProfileImgUrl(_tmpProfileImgUrl);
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

    @Override
    public void replaceAll(List<PhoneBook> list) {
        database.c();
        try {
            // getCount() is called for its side effect here: it empties phone_book. Its return
            // value is dropped.
            getCount();
            insertList(list);
            database.l();
        } finally {
            database.g();
        }
    }

    @Override
    public List<Long> insertList(final List<? extends PhoneBook> PhoneBook) {
        this.database.b();
        this.database.c();
        final List<Long> _result;
        try {
            _result = this.phoneBookInsertionAdapter.f(PhoneBook);
            this.database.l();
        } finally {
            this.database.g();
        }
        return _result;
    }
}
